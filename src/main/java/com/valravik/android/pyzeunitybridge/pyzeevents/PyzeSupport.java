/*
 * Static wrappers forward support events (callback requests, live chat start and end, tickets,
 * feedback and service ratings) to PyzeEvents.PyzeSupport. In each method the last string goes
 * through PyzeUtil.stringToHashMap to become the extra map, and the other strings pass through
 * unchanged. Nothing is stored between calls.
 */
package com.valravik.android.pyzeunitybridge.pyzeevents;

import com.valravik.android.PyzeEvents;
import com.valravik.android.pyzeunitybridge.PyzeUtil;

public class PyzeSupport {
    public static void PostRequestedPhoneCallback(String extra) {
        PyzeEvents.PyzeSupport.postRequestedPhonecallback(PyzeUtil.stringToHashMap(extra));
    }

    public static void PostLiveChatStartedWithTopic(String topicName, String extra) {
        PyzeEvents.PyzeSupport.postLiveChatStartedWithTopic(topicName, PyzeUtil.stringToHashMap(extra));
    }

    public static void PostLiveChatEndedWithTopic(String topicName, String extra) {
        PyzeEvents.PyzeSupport.postLiveChatEndedWithTopic(topicName, PyzeUtil.stringToHashMap(extra));
    }

    public static void PostTicketCreated(String ticketID, String metaData, String extra) {
        PyzeEvents.PyzeSupport.postTicketCreated(ticketID, metaData, PyzeUtil.stringToHashMap(extra));
    }

    public static void PostFeedbackReceived(String comments, String extra) {
        PyzeEvents.PyzeSupport.postFeedbackReceived(comments, PyzeUtil.stringToHashMap(extra));
    }

    /**
     * The rating arrives as a string and is handed on as a string; it is not parsed as a number
     * here.
     */
    public static void PostQualityOfServiceRated(String rating, String comments, String extra) {
        PyzeEvents.PyzeSupport.postQualityOfServiceRated(rating, comments, PyzeUtil.stringToHashMap(extra));
    }

}
