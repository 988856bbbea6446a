/*
 * Forwards discovery events to PyzeEvents.PyzeCommerceDiscovery, passing the leading arguments
 * unchanged and converting the last string with PyzeUtil.stringToHashMap.
 */
package com.valravik.android.pyzeunitybridge.pyzeevents;

import com.valravik.android.PyzeEvents;
import com.valravik.android.pyzeunitybridge.PyzeUtil;

public class PyzeCommerceDiscovery {

    /**
     * resultPage is passed as an int with no range check here.
     */
    public static void PostSearched(String searchString, int resultPage, String eventAttribute) {

        PyzeEvents.PyzeCommerceDiscovery.postSearched(searchString, resultPage, PyzeUtil.stringToHashMap(eventAttribute));

    }

    /**
     * The browse methods reuse the name searchString for the category, deals or recommendations
     * string.
     */
    public static void PostBrowsedCategory(String searchString, String eventAttribute) {

        PyzeEvents.PyzeCommerceDiscovery.postBrowsedCategory(searchString, PyzeUtil.stringToHashMap(eventAttribute));

    }

    public static void PostBrowsedDeals(String searchString, String eventAttribute) {

        PyzeEvents.PyzeCommerceDiscovery.postBrowsedDeals(searchString, PyzeUtil.stringToHashMap(eventAttribute));

    }

    public static void PostBrowsedRecommendations(String searchString, String eventAttribute) {

        PyzeEvents.PyzeCommerceDiscovery.postBrowsedRecommendations(searchString, PyzeUtil.stringToHashMap(eventAttribute));

    }

    /**
     * start and end are forwarded as strings without parsing, so the caller sets their format.
     */
    public static void PostBrowsedPrevOrders(String start, String end, String eventAttribute) {

        PyzeEvents.PyzeCommerceDiscovery.postBrowsedPrevOrders(start, end, PyzeUtil.stringToHashMap(eventAttribute));

    }

}
