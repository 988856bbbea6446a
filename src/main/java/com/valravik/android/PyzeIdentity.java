/*
 * Stores or clears the user id in the private preferences and sends the user's traits as a payload
 * of type "traits". Each method first reads the context that PyzeManager.start set, and while that
 * is still null it logs an error and does nothing. CommonModel.toJson reads the stored id back, so
 * payloads built after a change carry the new id.
 */
package com.valravik.android;

import android.content.Context;

import com.valravik.android.events.dto.CommonModel;
import com.valravik.android.service.client.PyzePost;
import com.valravik.android.utils.Log;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's identity: the id that every later payload carries, and the user's traits.
 */
public class PyzeIdentity {

    public static void setUserIdentifer(String userId) {
        Context context = PyzeManager.getContext();
        if (context == null) {
            Log.e("Call Pyze.initialize before setUserIdentifer");
            return;
        }
        // apply updates the in-memory preferences at once and writes to disk later, so a payload
        // built right after this call already sees the new id.
        PyzeManager.getPyzePreferences(context).edit().putString(PyzeManager.PREF_USER_ID, userId).apply();
    }

    public static void resetUserIdentifer() {
        Context context = PyzeManager.getContext();
        if (context == null) {
            Log.e("Call Pyze.initialize before resetUserIdentifer");
            return;
        }
        // Removing the key makes getUserId return its default null, and toJson's putOpt then
        // leaves userId out of every later payload.
        PyzeManager.getPyzePreferences(context).edit().remove(PyzeManager.PREF_USER_ID).apply();
    }

    public static void postTraits(HashMap<String, String> traits) {
        Context context = PyzeManager.getContext();
        if (context == null) {
            Log.e("Call Pyze.initialize before postTraits");
            return;
        }
        try {
            JSONObject traitsJson = CommonModel.getInstanceForType(context, "traits").toJson(context);
            // A null map becomes an empty object, so the payload carries a traits key in every
            // case.
            traitsJson.put("traits", traits == null ? new JSONObject() : new JSONObject(traits));
            PyzePost.save(context, "t", traitsJson, null, false);
        } catch (JSONException e) {
            Log.e("Error while posting traits", e);
        }
    }
}
