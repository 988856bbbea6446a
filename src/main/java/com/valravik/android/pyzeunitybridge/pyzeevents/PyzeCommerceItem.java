/*
 * Forwards item events to PyzeEvents.PyzeCommerceItem, converting each attribute string with
 * PyzeUtil.stringToHashMap.
 */
package com.valravik.android.pyzeunitybridge.pyzeevents;

import com.valravik.android.PyzeEvents;
import com.valravik.android.pyzeunitybridge.PyzeUtil;

public class PyzeCommerceItem {

    public static void PostViewedItem(String eventAttribute) {

        PyzeEvents.PyzeCommerceItem.postViewedItem(PyzeUtil.stringToHashMap(eventAttribute));

    }

    public static void PostScannedItem(String eventAttribute) {

        PyzeEvents.PyzeCommerceItem.postScannedItem(PyzeUtil.stringToHashMap(eventAttribute));
    }

    public static void PostViewedReviews(String eventAttribute) {

        PyzeEvents.PyzeCommerceItem.postViewedReviews(PyzeUtil.stringToHashMap(eventAttribute));

    }

    public static void PostViewedDetails(String eventAttribute) {
        PyzeEvents.PyzeCommerceItem.postViewedDetails(PyzeUtil.stringToHashMap(eventAttribute));

    }

    public static void PostViewedPrice(String eventAttribute) {
        PyzeEvents.PyzeCommerceItem.postViewedPrice(PyzeUtil.stringToHashMap(eventAttribute));

    }

    /**
     * Maps to postItemShareItem.
     */
    public static void PostItemShare(String eventAttribute) {

        PyzeEvents.PyzeCommerceItem.postItemShareItem(PyzeUtil.stringToHashMap(eventAttribute));

    }

    /**
     * rating is a String, not a number, and is not checked here, so a value such as "4" or "4.5"
     * reaches postItemRateOn5Scale exactly as given.
     */
    public static void PostItemRateOn5Scale(String itemName,String rating,String eventAttribute) {

        PyzeEvents.PyzeCommerceItem.postItemRateOn5Scale(itemName,rating,PyzeUtil.stringToHashMap(eventAttribute));

    }


}
