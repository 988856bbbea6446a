/*
 * Sends media events (playback, search and ratings) to PyzeEvents.PyzeMedia, forwarding each
 * descriptive string as received and converting the attributes string with
 * PyzeUtil.stringToHashMap. Unlike the PyzeContent ratings, these take a category name and no
 * content type.
 */
package com.valravik.android.pyzeunitybridge.pyzeevents;

import com.valravik.android.PyzeEvents;
import com.valravik.android.pyzeunitybridge.PyzeUtil;

/**
 * PyzeMedia events
 *
 */
public class PyzeMedia {
	/**
	 * PostPlayedMedia
	 */
	public static void PostPlayedMedia(String contentName, String type, String categoryName, String percent, String contentID, String attributes){
		// percent is a string, so a played share such as 75 is sent as text with no range check.
		PyzeEvents.PyzeMedia.postPlayedMedia(contentName, type, categoryName, percent, contentID, PyzeUtil.stringToHashMap(attributes));
	}

	/**
	 * PostSearched
	 */
	public static void PostSearched(String searchTerm, String attributes){
		PyzeEvents.PyzeMedia.postSearched(searchTerm, PyzeUtil.stringToHashMap(attributes));
	}

	/**
	 * PostRateOn5PointScale
	 */
	public static void PostRateOn5PointScale(String contentName, String categoryName, String contentID, int rating, String attributes){
		// The int rating is passed through with no 5-point bound applied here.
		PyzeEvents.PyzeMedia.postRateOn5PointScale(contentName, categoryName, contentID, rating, PyzeUtil.stringToHashMap(attributes));
	}

	/**
	 * PostRatedThumbsUp
	 */
	public static void PostRatedThumbsUp(String contentName, String categoryName, String contentID, String attributes){
		PyzeEvents.PyzeMedia.postRatedThumbsUp(contentName, categoryName, contentID, PyzeUtil.stringToHashMap(attributes));
	}

	/**
	 * PostRatedThumbsDown
	 */
	public static void PostRatedThumbsDown(String contentName, String categoryName, String contentID, String attributes){
		PyzeEvents.PyzeMedia.postRatedThumbsDown(contentName, categoryName, contentID, PyzeUtil.stringToHashMap(attributes));
	}


}
