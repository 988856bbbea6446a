/*
 * Reports in-app purchase activity to PyzeEvents.PyzeInAppPurchaseRevenue, forwarding the strings
 * and the status flag unchanged and converting the attributes string via PyzeUtil.stringToHashMap.
 */
package com.valravik.android.pyzeunitybridge.pyzeevents;

import com.valravik.android.PyzeEvents;
import com.valravik.android.pyzeunitybridge.PyzeUtil;

public class PyzeInAppPurchaseRevenue {

	/**
	 * PostPriceListViewed method
	 */
	public static void PostPriceListViewed(String appScreenRequestFromId, String attributes){
		PyzeEvents.PyzeInAppPurchaseRevenue.postPriceListViewed(appScreenRequestFromId, PyzeUtil.stringToHashMap(attributes));
	}

	/**
	 * PostBuyItem method
	 */
	public static void PostBuyItem(String itemName, String currency, String revenue, String itemType, String itemSKU, String quantity, String appScreenRequestFromId, boolean status, String successOrErrorCode, String attributes){
		// Revenue and quantity are strings forwarded unparsed, and status is the only boolean,
		// passed alongside successOrErrorCode as given.
		PyzeEvents.PyzeInAppPurchaseRevenue.postBuyItem(itemName, currency, revenue, itemType, itemSKU, quantity, appScreenRequestFromId, status, successOrErrorCode, PyzeUtil.stringToHashMap(attributes));
	}
	/**
	 * PostBuyItem variation
	 */
	public static void PostBuyItem(String itemName, String revenue, String currencyIsoCode, String attributes){
		// Parameter order differs from the ten-argument form: here revenue comes before the
		// currency code, so swapping them sends a currency code as revenue.
		PyzeEvents.PyzeInAppPurchaseRevenue.postBuyItem(itemName, revenue, currencyIsoCode, PyzeUtil.stringToHashMap(attributes));
	}
	/**
	 * PostBuyItem variation
	 */
	public static void PostBuyItemUSD(String itemName, String revenue, String attributes){
		// This variant takes no currency argument and calls postBuyItemInUSD instead.
		PyzeEvents.PyzeInAppPurchaseRevenue.postBuyItemInUSD(itemName, revenue, PyzeUtil.stringToHashMap(attributes));
	}
}
