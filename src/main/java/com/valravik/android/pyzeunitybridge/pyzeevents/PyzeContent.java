/*
 * Sends content-interaction events (view, search and ratings) to PyzeEvents.PyzeContent. Only the
 * attributes string is converted, with PyzeUtil.stringToHashMap; every other argument is forwarded
 * as received. The view and rating methods share the name, type and ID triple, so one item is
 * described the same way across them.
 */
package com.valravik.android.pyzeunitybridge.pyzeevents;

import com.valravik.android.PyzeEvents;
import com.valravik.android.pyzeunitybridge.PyzeUtil;

public class PyzeContent {

	/**
	 * Postviewed method
	 */
	public static void PostViewed (String contentName, String contentType, String contentID, String attributes){
		PyzeEvents.PyzeContent.postViewed(contentName, contentType, contentID, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * Postsearched method
	 */
	public static void PostSearched(String searchTerm, String attributes){
		PyzeEvents.PyzeContent.postSearched(searchTerm, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * Postratedon5pointscale method
	 */
	public static void PostRatedOn5PointScale(String contentName, String contentType, String contentID, int rating, String attributes){
		// The rating is an int passed through with no check that it lies within the 5-point scale,
		// so a 0 or a 7 reaches PyzeEvents unchanged.
		PyzeEvents.PyzeContent.postRatedOn5PointScale(contentName, contentType, contentID, rating, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * Postratedthumbsup method
	 */
	public static void PostRatedThumbsUp(String contentName, String contentType, String contentID, String attributes){
		PyzeEvents.PyzeContent.postRatedThumbsUp(contentName, contentType, contentID, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * Postratedthumbsdown method
	 */
	public static void PostRatedThumbsDown(String contentName, String contentType, String contentID, String attributes){
		PyzeEvents.PyzeContent.postRatedThumbsDown(contentName, contentType, contentID, PyzeUtil.stringToHashMap(attributes));
	}
	
	
	
}
