/*
 * Static forwarders that post custom and timed events to PyzeEvents, with attributes supplied as
 * one string and converted by PyzeUtil.stringToHashMap; they also toggle opt-out and deletion.
 */
package com.valravik.android.pyzeunitybridge;

import com.valravik.android.PyzeEvents;

public class PyzeEvent {

    public static void postCustomEvent(String customEventName) {

        PyzeEvents.postCustomEvent(customEventName);
    }

    public static void postCustomEventsWithAttributes(String customEventName, String customEventAttributes) {
        PyzeEvents.postCustomEventWithAttributes(customEventName, PyzeUtil.stringToHashMap(customEventAttributes));


    }

    /**
     * This overload passes null as the attribute map instead of converting a string.
     */
    public static void postTimedWithEventName(String customEventName, double eventStartTime) {

        PyzeEvents.postTimedWithEventName(customEventName, eventStartTime, null);
    }


    public static void postTimedWithEventName(String customEventName, double eventStartTime, String eventAttributes) {

            PyzeEvents.postTimedWithEventName(customEventName,eventStartTime,PyzeUtil.stringToHashMap(eventAttributes));
    }

    public static void setUserOptOut(boolean optOut) {
        com.valravik.android.Pyze.setUserOptOut(optOut);
    }

    public static void deleteUser(boolean delete) {
        com.valravik.android.Pyze.deleteUser(delete);
    }


}
