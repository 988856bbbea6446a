package com.valravik.android.service;

/**
 * A payload could not reach the Pyze servers.
 */
public class PyzeException extends Exception {

    /**
     * The cause is always kept, so the log shows why the connection failed.
     */
    public PyzeException(String message, Throwable cause) {
        super(message, cause);
    }
}
