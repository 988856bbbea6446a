/*
 * Forwards the checkout lifecycle events started, completed, abandoned and failed to
 * PyzeEvents.PyzeCommerceCheckout. Each takes one attribute string, converted by
 * PyzeUtil.stringToHashMap.
 */
package com.valravik.android.pyzeunitybridge.pyzeevents;

import com.valravik.android.PyzeEvents;
import com.valravik.android.pyzeunitybridge.PyzeUtil;

public class PyzeCommerceCheckout {

    public static void PostCheckoutStarted(String eventAttribute) {
        PyzeEvents.PyzeCommerceCheckout.postCheckoutStarted(PyzeUtil.stringToHashMap(eventAttribute));

    }

    public static void PostCheckoutCompleted(String eventAttribute) {
        PyzeEvents.PyzeCommerceCheckout.postCheckoutCompleted(PyzeUtil.stringToHashMap(eventAttribute));

    }

    /**
     * PostCheckoutAbanadoned maps to postCheckoutAbandoned; callers use the name as spelled here.
     */
    public static void PostCheckoutAbanadoned(String eventAttribute) {

        PyzeEvents.PyzeCommerceCheckout.postCheckoutAbandoned(PyzeUtil.stringToHashMap(eventAttribute));
    }


    public static void PostCheckoutFailed(String eventAttribute) {
        PyzeEvents.PyzeCommerceCheckout.postCheckoutFailed(PyzeUtil.stringToHashMap(eventAttribute));

    }

}
