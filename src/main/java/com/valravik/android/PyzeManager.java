/*
 * Keeps the application context and app key that start receives in static fields, which the rest
 * of the SDK reads through getContext and getAppKey. It also gives access to one private
 * preferences file that holds the opt-out flag and the user id. Until start runs, getContext
 * returns null, and the methods in PyzeIdentity check for that before acting.
 */
package com.valravik.android;

import android.content.Context;
import android.content.SharedPreferences;

import com.valravik.android.events.dto.CommonModel;
import com.valravik.android.service.client.PyzePost;
import com.valravik.android.utils.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds what Pyze.initialize started with: the application context and the app key.
 */
public class PyzeManager {

    /**
     * Keys in the preferences file from getPyzePreferences; they are package-private so that
     * PyzeIdentity writes the same keys that these getters read.
     */
    static final String PREF_OPT_OUT = "optOut";
    static final String PREF_USER_ID = "userId";

    /**
     * An FCM token that arrived before the SDK started; Pyze.initialize sends it.
     */
    public static String fcmToken;

    private static Context context;
    private static String appKey;

    public static Context getContext() {
        return context;
    }

    public static String getAppKey() {
        return appKey;
    }

    /**
     * Only code in this package can set the context and key, and a later call replaces both.
     */
    static void start(Context applicationContext, String pyzeAppKey) {
        context = applicationContext;
        appKey = pyzeAppKey;
    }

    public static SharedPreferences getPyzePreferences(Context context) {
        return context.getSharedPreferences("com.valravik.android.pyze", Context.MODE_PRIVATE);
    }

    public static boolean isUserOptedOut(Context context) {
        // False when the flag was never written.
        return getPyzePreferences(context).getBoolean(PREF_OPT_OUT, false);
    }

    public static String getUserId(Context context) {
        return getPyzePreferences(context).getString(PREF_USER_ID, null);
    }

    public static void sendFCMRegisteration(String token) {
        try {
            // Uses the static context without a null check, so it expects start to have run first.
            JSONObject registration = CommonModel.getInstanceForType(context, "registration").toJson(context);
            registration.put("token", token);
            PyzePost.save(context, "r", registration, null, false);
        } catch (JSONException e) {
            Log.e("Error while sending the FCM registration", e);
        }
    }
}
