/*
 * Forwards the billing lifecycle events started, completed, abandoned and failed to
 * PyzeEvents.PyzeCommerceBilling. Each takes one attribute string, converted by
 * PyzeUtil.stringToHashMap.
 */
package com.valravik.android.pyzeunitybridge.pyzeevents;

import com.valravik.android.PyzeEvents;
import com.valravik.android.pyzeunitybridge.PyzeUtil;

public class PyzeCommerceBilling {


    public static void PostBillingStarted(String eventAttribute) {
        PyzeEvents.PyzeCommerceBilling.postBillingStarted(PyzeUtil.stringToHashMap(eventAttribute));
    }


    public static void PostBillingCompleted(String eventAttribute) {

        PyzeEvents.PyzeCommerceBilling.postBillingCompleted(PyzeUtil.stringToHashMap(eventAttribute));
    }

    public static void PostBillingAbandoned(String eventAttribute) {

        PyzeEvents.PyzeCommerceBilling.postBillingAbandoned(PyzeUtil.stringToHashMap(eventAttribute));
    }


    public static void PostBillingFailed(String eventAttribute) {

        PyzeEvents.PyzeCommerceBilling.postBillingFailed(PyzeUtil.stringToHashMap(eventAttribute));
    }





}
