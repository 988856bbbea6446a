/*
 * Forwards revenue events to PyzeEvents.PyzeCommerceRevenue with an int amount and attributes
 * converted by PyzeUtil.stringToHashMap. Variants add a payment-gateway name or target a specific
 * wallet method.
 */
package com.valravik.android.pyzeunitybridge.pyzeevents;

import com.valravik.android.PyzeEvents;
import com.valravik.android.pyzeunitybridge.PyzeUtil;

public class PyzeCommerceRevenue {

    /**
     * amount is an int, so a caller holding a fractional value must round or scale it before
     * calling.
     */
    public static void PostRevenue(int amount, String eventAttribute) {

        PyzeEvents.PyzeCommerceRevenue.postRevenue(amount, PyzeUtil.stringToHashMap(eventAttribute));
    }

    /**
     * paymentGateway is passed as a plain string between the amount and the attribute map.
     */
    public static void PostRevenue(int amount, String paymentGateway, String eventAttribute) {
        PyzeEvents.PyzeCommerceRevenue.postRevenue(amount, paymentGateway, PyzeUtil.stringToHashMap(eventAttribute));

    }

    public static void PostRevenueUsingApplePay(int amount, String eventAttribute) {
        PyzeEvents.PyzeCommerceRevenue.postRevenueUsingApplePay(amount, PyzeUtil.stringToHashMap(eventAttribute));

    }

    /**
     * PostRevenueSamsungPay and PostRevenueGooglePay map to postRevenueUsingSamsungPay and
     * postRevenueUsingGooglePay.
     */
    public static void PostRevenueSamsungPay(int amount, String eventAttribute) {
        PyzeEvents.PyzeCommerceRevenue.postRevenueUsingSamsungPay(amount, PyzeUtil.stringToHashMap(eventAttribute));

    }

    public static void PostRevenueGooglePay(int amount, String eventAttribute) {
        PyzeEvents.PyzeCommerceRevenue.postRevenueUsingGooglePay(amount, PyzeUtil.stringToHashMap(eventAttribute));

    }

}
