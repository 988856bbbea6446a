/*
 * Forwards curated-list events to PyzeEvents.PyzeCommerceCuratedList. The list id and a label or
 * details string go through as plain strings, and the item methods add an item id. Only the
 * trailing attribute string is converted, with PyzeUtil.stringToHashMap.
 */
package com.valravik.android.pyzeunitybridge.pyzeevents;

import com.valravik.android.PyzeEvents;
import com.valravik.android.pyzeunitybridge.PyzeUtil;

public class PyzeCommerceCuratedList {

    /**
     * Created, added-item and removed-item take a label; browsed, shared and published take
     * details instead.
     */
    public static void PostCreated(String curatedListId,String curatedListLabel, String eventAttribute) {

        PyzeEvents.PyzeCommerceCuratedList.postCreated(curatedListId, curatedListLabel, PyzeUtil.stringToHashMap(eventAttribute));

    }


    public static void PostBrowsed(String curatedListId,String curatedListDetails, String eventAttribute) {

        PyzeEvents.PyzeCommerceCuratedList.postBrowsed(curatedListId, curatedListDetails, PyzeUtil.stringToHashMap(eventAttribute));

    }


    /**
     * Added and removed items take the same four arguments in the same order: list id, label, item
     * id, attributes.
     */
    public static void PostAddedItem(String curatedListId,String curatedListLabel, String itemId, String eventAttribute) {

        PyzeEvents.PyzeCommerceCuratedList.postAddedItem(curatedListId, curatedListLabel, itemId, PyzeUtil.stringToHashMap(eventAttribute));

    }


    public static void PostRemovedItem(String curatedListId,String curatedListLabel, String itemId, String eventAttribute) {

        PyzeEvents.PyzeCommerceCuratedList.postRemovedItem(curatedListId, curatedListLabel, itemId, PyzeUtil.stringToHashMap(eventAttribute));

    }


    public static void PostShared(String curatedListId,String curatedListDetails, String eventAttribute) {

        PyzeEvents.PyzeCommerceCuratedList.postShared(curatedListId, curatedListDetails, PyzeUtil.stringToHashMap(eventAttribute));

    }


    public static void PostPublished(String curatedListId,String curatedListDetails, String eventAttribute) {

        PyzeEvents.PyzeCommerceCuratedList.postPublished(curatedListId, curatedListDetails, PyzeUtil.stringToHashMap(eventAttribute));

    }


}
