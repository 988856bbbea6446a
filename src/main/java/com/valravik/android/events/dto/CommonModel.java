/*
 * Builds the base JSON object for each outgoing payload from the given type and from values read
 * when toJson runs: the app key from PyzeManager, a device id kept in the preferences, the stored
 * user id and the current time. Callers such as PyzeIdentity.postTraits add their own fields to
 * the object it returns.
 */
package com.valravik.android.events.dto;

import android.content.Context;
import android.content.SharedPreferences;

import com.valravik.android.PyzeManager;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields that every payload starts from: type, app key, device id, user id (when set) and time.
 */
public class CommonModel {

    private static final String PREF_DEVICE_ID = "deviceId";

    private final String type;

    private CommonModel(String type) {
        this.type = type;
    }

    public static CommonModel getInstanceForType(Context context, String type) {
        // The context is not used, and each call makes a new model.
        return new CommonModel(type);
    }

    public JSONObject toJson(Context context) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("type", type);
        json.put("appKey", PyzeManager.getAppKey());
        json.put("deviceId", getDeviceId(context));
        // putOpt skips a null value, so without a stored user id the key is absent rather than
        // null.
        json.putOpt("userId", PyzeManager.getUserId(context));
        // Milliseconds since the epoch, taken at the moment toJson runs.
        json.put("time", System.currentTimeMillis());
        return json;
    }

    /**
     * Made once and kept in the preferences.
     */
    private static synchronized String getDeviceId(Context context) {
        SharedPreferences preferences = PyzeManager.getPyzePreferences(context);
        String deviceId = preferences.getString(PREF_DEVICE_ID, null);
        // Because the method is synchronized, two threads calling it at once agree on one id: the
        // second reads the first one's value, since apply updates memory before it returns.
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            preferences.edit().putString(PREF_DEVICE_ID, deviceId).apply();
        }
        return deviceId;
    }
}
