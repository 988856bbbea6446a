/*
 * Static entry points that forward initialization, opt-out and user deletion to
 * com.valravik.android.Pyze.
 */
package com.valravik.android.pyzeunitybridge;

import android.app.Activity;

public class Pyze {

    /**
     * Passes the activity's Application, not the Activity itself, to the core initializer along
     * with both strings.
     */
    public static void initialize(Activity activity,String pyzeAppKey,String pyzeLogLevel) {
        com.valravik.android.Pyze.initialize(activity.getApplication(), pyzeLogLevel, pyzeAppKey);
    }

    public static void setUserOptOut(boolean optOut) {
        com.valravik.android.Pyze.setUserOptOut(optOut);
    }

    public static void deleteUser(boolean delete) {
        com.valravik.android.Pyze.deleteUser(delete);
    }
}
