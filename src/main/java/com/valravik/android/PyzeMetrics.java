/*
 * Small helpers that read state from the device and the app: they parse JSON text, give the
 * version string, tell whether a network is connected, and read values from the application's
 * manifest meta-data. getMetaData falls back to an empty bundle, so callers such as
 * getDevModeMetaValue can read keys without checking for null.
 */
package com.valravik.android;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.valravik.android.utils.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the SDK reads from the device and the app.
 */
public class PyzeMetrics {

    private static final String PYZE_VERSION = "1.0.0";

    /**
     * The JSON object that the text holds, or null when it holds none.
     */
    public static JSONObject getJSONObject(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            Log.e("Not a JSON object: " + text, e);
            return null;
        }
    }

    public static String getPyzeVersionHeader() {
        return PYZE_VERSION;
    }

    public static boolean haveNetworkConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and the lack of an active network both count as not
        // connected.
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static boolean getDevModeMetaValue(Context context) {
        // False with a null context, or when the key is absent from the meta-data.
        return context != null && getMetaData(context).getBoolean("PyzeDevMode", false);
    }

    public static int getPyzeNotificationIcon(Context context) {
        // Returns the icon resource id from the application info, not a resource of its own.
        return context.getApplicationInfo().icon;
    }

    static Bundle getMetaData(Context context) {
        try {
            // GET_META_DATA is needed; without it the returned ApplicationInfo has a null
            // metaData.
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                return metaData;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("Could not read the meta-data", e);
        }
        // An unknown package and absent meta-data both end here and give the shared, read-only
        // empty bundle.
        return Bundle.EMPTY;
    }
}
