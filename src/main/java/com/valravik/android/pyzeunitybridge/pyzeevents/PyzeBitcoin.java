/*
 * Forwards Bitcoin wallet events to PyzeEvents.PyzeBitcoin: sending, requesting and receiving,
 * viewing transactions, and private-key import or scan. Each takes one attribute string, converted
 * by PyzeUtil.stringToHashMap.
 */
package com.valravik.android.pyzeunitybridge.pyzeevents;

import com.valravik.android.PyzeEvents;
import com.valravik.android.pyzeunitybridge.PyzeUtil;

public class PyzeBitcoin {


    public static void PostSentBitCoins(String eventAttribute) {
        PyzeEvents.PyzeBitcoin.postSentBitCoins(PyzeUtil.stringToHashMap(eventAttribute));
    }

    public static void PostRequestedBitCoins(String eventAttribute) {

        PyzeEvents.PyzeBitcoin.postRequestedBitCoins(PyzeUtil.stringToHashMap(eventAttribute));
    }

    public static void PostReceivedBitCoins(String eventAttribute) {
        PyzeEvents.PyzeBitcoin.postReceivedBitCoins(PyzeUtil.stringToHashMap(eventAttribute));
    }

    /**
     * Maps to the plural postViewedTransactions.
     */
    public static void PostViewedTransaction(String eventAttribute) {
        PyzeEvents.PyzeBitcoin.postViewedTransactions(PyzeUtil.stringToHashMap(eventAttribute));

    }


    public static void PostImportedPrivateKey(String eventAttribute) {
        PyzeEvents.PyzeBitcoin.postImportedPrivateKey(PyzeUtil.stringToHashMap(eventAttribute));

    }


    public static void PostScannedPrivateKey(String eventAttribute) {
        PyzeEvents.PyzeBitcoin.postScannedPrivateKey(PyzeUtil.stringToHashMap(eventAttribute));

    }






}
