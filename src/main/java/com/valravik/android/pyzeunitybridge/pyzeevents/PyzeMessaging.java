package com.valravik.android.pyzeunitybridge.pyzeevents;

import com.valravik.android.PyzeEvents;
import com.valravik.android.constants.Constants;
import com.valravik.android.pyzeunitybridge.PyzeUtil;

/**
 * Messaging Event API PyzeMessaging
 * 
 *
 */
public class PyzeMessaging {
	
	/**
	 * PostMessageSent method sends a messageSent event to Pyze. 
	 */
	public static void PostMessageSent(String messageID, String attributes){
		// The message ID is forwarded as given and is the only fixed field on these messaging
		// events.
		PyzeEvents.PyzeMessaging.postMessageSent(messageID, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * PostMessageSentOfType method sends a messageSent event of the given message type ordinal to Pyze. 
	 */
	public static void PostMessageSentOfType(int messageTypeOrdinal, String messageID, String attributes){
		// The int is used as an index into PyzeMessageType.values(), so it must match the
		// declaration order of that enum; a value outside that range throws
		// ArrayIndexOutOfBoundsException before any event is posted.
		PyzeEvents.PyzeMessaging.postMessageSentOfType(Constants.PyzeMessageType.values()[messageTypeOrdinal], messageID, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * PostMessageReceived method sends a MessageReceived event to Pyze. 
	 */
	public static void PostMessageReceived(String messageID, String attributes){
		PyzeEvents.PyzeMessaging.postMessageReceived(messageID, PyzeUtil.stringToHashMap(attributes));
	}

	/**
	 * PostMessageNewConversation method sends a MessageNewConversation event to Pyze. 
	 */
	public static void PostMessageNewConversation(String messageID, String attributes){
		PyzeEvents.PyzeMessaging.postMessageNewConversation(messageID, PyzeUtil.stringToHashMap(attributes));
	}

	/**
	 * PostMessageVoiceCall method sends a MessageVoiceCall event to Pyze. 
	 */
	public static void PostMessageVoiceCall(String messageID, String attributes){
		PyzeEvents.PyzeMessaging.postMessageVoiceCall(messageID, PyzeUtil.stringToHashMap(attributes));
	}

}
