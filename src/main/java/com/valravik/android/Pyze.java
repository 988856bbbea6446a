package com.valravik.android;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.valravik.android.events.dto.CommonModel;
import com.valravik.android.push.IPyzePushListener;
import com.valravik.android.push.PushManager;
import com.valravik.android.service.client.PyzePost;
import com.valravik.android.utils.Log;

import org.json.JSONException;

/**
 * Starts the SDK and takes the user's opt out.
 */
public class Pyze {

    /**
     * Reads the app key from the manifest meta-data "PyzeAppKey".
     */
    public static void initialize(Application application, String logLevel) {
        initialize(application, logLevel, PyzeMetrics.getMetaData(application).getString("PyzeAppKey"));
    }

    /**
     * An empty app key starts nothing. Starting sends the FCM token held until now and resends the
     * payloads stored while they could not be sent.
     */
    public static void initialize(Application application, String logLevel, String appKey) {
        // The level is set before the key check, so the empty-key error follows the chosen level.
        Log.setLogLevel(logLevel);
        if (TextUtils.isEmpty(appKey)) {
            Log.e("The Pyze app key is empty: add the meta-data PyzeAppKey or pass the key. Pyze is not started.");
            return;
        }
        Context context = application.getApplicationContext();
        PyzeManager.start(context, appKey);
        Log.d("Pyze started");
        // The token kept from before start is sent once and then cleared, so a later initialize
        // does not send it again.
        if (PyzeManager.fcmToken != null) {
            PyzeManager.sendFCMRegisteration(PyzeManager.fcmToken);
            PyzeManager.fcmToken = null;
        }
        PyzePost.resendStoredPayloads(context);
    }

    /**
     * While the user is opted out, nothing is sent or stored.
     */
    public static void setUserOptOut(boolean optOut) {
        Context context = PyzeManager.getContext();
        // Without a context the choice is not kept anywhere to apply later.
        if (context == null) {
            Log.e("Call Pyze.initialize before setUserOptOut");
            return;
        }
        PyzeManager.getPyzePreferences(context).edit().putBoolean(PyzeManager.PREF_OPT_OUT, optOut).apply();
    }

    /**
     * With deleteUser true, asks the server to delete the user's data; then sets the opt out to
     * deleteUser, as setUserOptOut does.
     */
    public static void deleteUser(boolean deleteUser) {
        Context context = PyzeManager.getContext();
        if (context == null) {
            Log.e("Call Pyze.initialize before deleteUser");
            return;
        }
        if (deleteUser) {
            try {
                // The request is saved before the opt out is set, because nothing is sent or
                // stored once the user is opted out. Reversing the two steps would drop the
                // request.
                PyzePost.save(context, "d", CommonModel.getInstanceForType(context, "deleteUser").toJson(context), null, false);
            } catch (JSONException e) {
                Log.e("Error while asking to delete the user", e);
            }
        }
        // With false this clears any earlier opt out, so events are sent again.
        setUserOptOut(deleteUser);
    }

    public static void registerForPushNotification(IPyzePushListener listener) {
        PushManager.registerForPushNotification(listener);
    }
}
