/*
 * Forwards the payment lifecycle events started, completed, abandoned and failed to
 * PyzeEvents.PyzeCommercePayment. Each takes one attribute string, converted by
 * PyzeUtil.stringToHashMap.
 */
package com.valravik.android.pyzeunitybridge.pyzeevents;

import com.valravik.android.PyzeEvents;
import com.valravik.android.pyzeunitybridge.PyzeUtil;

public class PyzeCommercePayment {


    public static void PostPaymentStarted(String eventAttribute) {
        PyzeEvents.PyzeCommercePayment.postPaymentStarted(PyzeUtil.stringToHashMap(eventAttribute));

    }

    /**
     * Maps to postPaymentCompleteed as spelled.
     */
    public static void PostPaymentCompleted(String eventAttribute) {
        PyzeEvents.PyzeCommercePayment.postPaymentCompleteed(PyzeUtil.stringToHashMap(eventAttribute));

    }

    public static void PostPaymentAbandoned(String eventAttribute) {
        PyzeEvents.PyzeCommercePayment.postPaymentAbandoned(PyzeUtil.stringToHashMap(eventAttribute));

    }


    public static void PostPaymentFailed(String eventAttribute) {
        PyzeEvents.PyzeCommercePayment.postPaymentFailed(PyzeUtil.stringToHashMap(eventAttribute));

    }
}
