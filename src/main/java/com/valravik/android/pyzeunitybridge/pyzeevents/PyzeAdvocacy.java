/*
 * Forwards feedback and rating events to PyzeEvents.PyzeAdvocacy, converting each attribute string
 * with PyzeUtil.stringToHashMap.
 */
package com.valravik.android.pyzeunitybridge.pyzeevents;

import com.valravik.android.PyzeEvents;
import com.valravik.android.pyzeunitybridge.PyzeUtil;

public class PyzeAdvocacy {

    /**
     * Maps to postRequestForFeedback.
     */
    public static void PostRequestFeeback(String eventAttribute) {
        PyzeEvents.PyzeAdvocacy.postRequestForFeedback(PyzeUtil.stringToHashMap(eventAttribute));
    }

    public static void PostFeedbackLProvided(String eventAttribute) {

        PyzeEvents.PyzeAdvocacy.postFeedbackProvided(PyzeUtil.stringToHashMap(eventAttribute));
    }

    public static void PostRequestRating(String eventAttribute) {
        PyzeEvents.PyzeAdvocacy.postRequestRating(PyzeUtil.stringToHashMap(eventAttribute));
    }

}
