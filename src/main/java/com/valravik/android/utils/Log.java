package com.valravik.android.utils;

/**
 * The SDK's log, written through android.util.Log with the tag "Pyze" at the level given when Pyze
 * starts: "debug" writes every line, "error" (also a null or unknown level) only errors, "none"
 * nothing.
 */
public class Log {

    private static final String TAG = "Pyze";
    private static final int NONE = 0;
    private static final int ERROR = 1;
    private static final int DEBUG = 2;

    /**
     * Errors only, until setLogLevel is called.
     */
    private static int level = ERROR;

    /**
     * Case is ignored, so "DEBUG" also writes every line. Any other value, null included, falls to
     * ERROR.
     */
    public static void setLogLevel(String logLevel) {
        if ("debug".equalsIgnoreCase(logLevel)) {
            level = DEBUG;
        } else if ("none".equalsIgnoreCase(logLevel)) {
            level = NONE;
        } else {
            level = ERROR;
        }
    }

    public static void d(String message) {
        if (level >= DEBUG) {
            android.util.Log.d(TAG, message);
        }
    }

    public static void e(String message) {
        if (level >= ERROR) {
            android.util.Log.e(TAG, message);
        }
    }

    public static void e(String message, Throwable throwable) {
        if (level >= ERROR) {
            android.util.Log.e(TAG, message, throwable);
        }
    }
}
