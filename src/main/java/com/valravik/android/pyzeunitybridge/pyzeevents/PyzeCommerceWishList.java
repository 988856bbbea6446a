/*
 * Bridges wish-list events to PyzeEvents.PyzeCommerceWishList. Every method forwards its
 * identifier strings untouched and converts the final attributes string into a map through
 * PyzeUtil.stringToHashMap. No state is kept between calls.
 */
package com.valravik.android.pyzeunitybridge.pyzeevents;

import com.valravik.android.PyzeEvents;
import com.valravik.android.pyzeunitybridge.PyzeUtil;

public class PyzeCommerceWishList {
	
	/**
	 * Postcreated method
	 */
	public static void PostCreated(String wishlistID, String wishlistType, String attributes){
		// The later methods in this class take the same wishlistID parameter, and this bridge does
		// not check that a list was created before it is browsed, changed or shared.
		PyzeEvents.PyzeCommerceWishList.postCreated(wishlistID, wishlistType, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * Postbrowsed method
	 */
	public static void PostBrowsed(String wishlistID, String attributes){
		PyzeEvents.PyzeCommerceWishList.postBrowsed(wishlistID, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * Postaddeditem method
	 */
	public static void PostAddedItem(String wishlistID, String itemCategory, String itemID, String attributes){
		PyzeEvents.PyzeCommerceWishList.postAddedItem(wishlistID, itemCategory, itemID, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * Postremoveditem method
	 */
	public static void PostRemovedItem(String wishlistID, String itemCategory, String itemID, String attributes){
		// Argument order matches PostAddedItem: list, then category, then item.
		PyzeEvents.PyzeCommerceWishList.postRemovedItem(wishlistID, itemCategory, itemID, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * Postshared method
	 */
	public static void PostShared(String wishlistID, String attributes){
		PyzeEvents.PyzeCommerceWishList.postShared(wishlistID, PyzeUtil.stringToHashMap(attributes));
	}

}
