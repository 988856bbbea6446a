/*
 * Posts the explicit-activation event with or without attributes; the no-argument Post skips
 * PyzeUtil entirely and calls the SDK's parameterless post.
 */
package com.valravik.android.pyzeunitybridge.pyzeevents;

import com.valravik.android.PyzeEvents;
import com.valravik.android.pyzeunitybridge.PyzeUtil;

public class PyzeExplicitActivation {
	
	/**
	 * Post method
	 */
	
	public static void Post( String attributes){
		PyzeEvents.PyzeExplicitActivation.post(PyzeUtil.stringToHashMap(attributes));
	}
	
	public static void Post(){
		PyzeEvents.PyzeExplicitActivation.post();
	}

}
