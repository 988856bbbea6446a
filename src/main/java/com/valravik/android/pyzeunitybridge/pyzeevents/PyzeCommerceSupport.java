/*
 * Reports customer-support activity (live chats, tickets, feedback and service ratings) by passing
 * the plain string arguments straight to PyzeEvents.PyzeCommerceSupport. Only the trailing
 * attributes string is turned into a map, via PyzeUtil.stringToHashMap. The methods share no
 * state, so they can be called in any order.
 */
package com.valravik.android.pyzeunitybridge.pyzeevents;

import com.valravik.android.PyzeEvents;
import com.valravik.android.pyzeunitybridge.PyzeUtil;

public class PyzeCommerceSupport {
	
	/**
	 * Postlivechatstartedwithtopic method
	 */
	public static void PostLiveChatStartedWithTopic(String topic, String orderNumber, String attributes){
		// Start and end of a chat are separate calls, and nothing here links them, so the caller
		// must pass the same topic and orderNumber to both if the pair should share identifying
		// values.
		PyzeEvents.PyzeCommerceSupport.postLiveChatStartedWithTopic(topic, orderNumber, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * Postlivechatendedwithtopic method
	 */
	public static void PostLiveChatEndedWithTopic(String topic, String orderNumber, String attributes){
		PyzeEvents.PyzeCommerceSupport.postLiveChatEndedWithTopic(topic, orderNumber, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * Postticketcreated method
	 */
	public static void PostTicketCreated(String topic, String itemID, String orderNumber, String attributes){
		PyzeEvents.PyzeCommerceSupport.postTicketCreated(topic, itemID, orderNumber, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * Postfeedbackreceived method
	 */
	public static void PostFeedbackReceived(String feedback, String orderNumber, String attributes){
		PyzeEvents.PyzeCommerceSupport.postFeedbackReceived(feedback, orderNumber, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * Postqualityofservicerated method
	 */
	public static void PostQualityOfServiceRated(String comment, String rating, String orderNumber, String attributes){
		// The rating arrives as a string and is passed on unparsed, so no range or format check
		// happens in this bridge.
		PyzeEvents.PyzeCommerceSupport.postQualityOfServiceRated(comment,  rating, orderNumber, PyzeUtil.stringToHashMap(attributes));
	}

}
