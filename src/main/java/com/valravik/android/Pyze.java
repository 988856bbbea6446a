package com.valravik.android;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.valravik.android.push.IPyzePushListener;
import com.valravik.android.push.PushManager;
import com.valravik.android.service.client.PyzePost;
import com.valravik.android.utils.Log;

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
        Log.setLogLevel(logLevel);
        if (TextUtils.isEmpty(appKey)) {
            Log.e("The Pyze app key is empty: add the meta-data PyzeAppKey or pass the key. Pyze is not started.");
            return;
        }
        Context context = application.getApplicationContext();
        PyzeManager.start(context, appKey);
        Log.d("Pyze started");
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
        if (context == null) {
            Log.e("Call Pyze.initialize before setUserOptOut");
            return;
        }
        PyzeManager.getPyzePreferences(context).edit().putBoolean(PyzeManager.PREF_OPT_OUT, optOut).apply();
    }

    public static void registerForPushNotification(IPyzePushListener listener) {
        PushManager.registerForPushNotification(listener);
    }
}
