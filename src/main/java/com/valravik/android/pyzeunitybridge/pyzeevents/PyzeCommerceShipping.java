/*
 * Forwards shipping lifecycle events (started, completed, abandoned, failed) to
 * PyzeEvents.PyzeCommerceShipping from callers that can only pass strings, and each method first
 * turns its attributes string into a map with PyzeUtil.stringToHashMap.
 */
package com.valravik.android.pyzeunitybridge.pyzeevents;

import com.valravik.android.PyzeEvents;
import com.valravik.android.pyzeunitybridge.PyzeUtil;

public class PyzeCommerceShipping {
	
	/**
	 * Postshippingstarted method
	 */
	public static void PostShippingStarted(String attributes){
		// Only the attributes text is converted and nothing is checked here, so stringToHashMap
		// alone decides how empty or malformed text is treated.
		PyzeEvents.PyzeCommerceShipping.postShippingStarted(PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * Postshippingcompleted method
	 */
	public static void PostShippingCompleted(String attributes){
		PyzeEvents.PyzeCommerceShipping.postShippingCompleted(PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * Postshippingabandoned method
	 */
	public static void PostShippingAbandoned(String attributes){
		PyzeEvents.PyzeCommerceShipping.postShippingAbandoned(PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * Postfailureinshipping method
	 */
	public static void PostShippingFailed(String attributes){
		// Failure is posted as its own event, not as a flag on PostShippingCompleted.
		PyzeEvents.PyzeCommerceShipping.postShippingFailed(PyzeUtil.stringToHashMap(attributes));
	}

}
