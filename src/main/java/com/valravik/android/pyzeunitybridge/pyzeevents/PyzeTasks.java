/*
 * Forwards an add-to-calendar event to PyzeEvents.PyzeTasks, and turns its only argument into a
 * map with PyzeUtil.stringToHashMap.
 */
package com.valravik.android.pyzeunitybridge.pyzeevents;

import com.valravik.android.PyzeEvents;
import com.valravik.android.pyzeunitybridge.PyzeUtil;

public class PyzeTasks {
    public static void PostAddToCalendarWithAttributes(String extra) {
        PyzeEvents.PyzeTasks.postAddToCalendarwithAttributes(PyzeUtil.stringToHashMap(extra));
    }
}
