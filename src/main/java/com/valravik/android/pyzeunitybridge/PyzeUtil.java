/*
 * Converts JSON object text from the Unity side into a map of values, a map of strings, or a geo
 * point. All three share toJsonObject for parsing, and they log at debug level instead of
 * throwing.
 */
package com.valravik.android.pyzeunitybridge;

import android.text.TextUtils;

import com.valravik.android.PyzeGeoPoint;
import com.valravik.android.utils.Log;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the JSON object texts that Unity passes, such as {"level":3,"mode":"hard"}, into what the
 * SDK takes. Null, empty, or text that is not a JSON object gives null.
 */
public class PyzeUtil {

    public static HashMap<String, Object> stringToHashMap(String jsonText) {
        JSONObject json = toJsonObject(jsonText);
        if (json == null) {
            return null;
        }
        HashMap<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // opt keeps the parsed types: {"level":3,"mode":"hard"} gives level mapped to Integer
            // 3 and mode mapped to "hard", and a nested object stays a JSONObject.
            map.put(key, json.opt(key));
        }
        return map;
    }

    public static HashMap<String, String> stringToHashMapString(String jsonText) {
        JSONObject json = toJsonObject(jsonText);
        if (json == null) {
            return null;
        }
        HashMap<String, String> map = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // optString turns each value into text: 3 becomes "3", and a nested object becomes its
            // JSON text.
            map.put(key, json.optString(key));
        }
        return map;
    }

    /**
     * From {"latitude": ..., "longitude": ...}.
     */
    public static PyzeGeoPoint stringToPyzeGeoPoint(String jsonText) {
        JSONObject json = toJsonObject(jsonText);
        if (json == null) {
            return null;
        }
        try {
            // getDouble also accepts numeric strings, so {"latitude":"1.5","longitude":2} works. A
            // missing or non-numeric key throws, which gives null.
            return new PyzeGeoPoint(json.getDouble("latitude"), json.getDouble("longitude"));
        } catch (JSONException e) {
            Log.d("Not a geo point: " + jsonText);
            return null;
        }
    }

    private static JSONObject toJsonObject(String jsonText) {
        // TextUtils.isEmpty is true for both null and "", so neither reaches the parser.
        if (TextUtils.isEmpty(jsonText)) {
            Log.d("No attributes given");
            return null;
        }
        try {
            return new JSONObject(jsonText);
        } catch (JSONException e) {
            Log.d("Not a JSON object, the attributes are left out: " + jsonText);
            return null;
        }
    }
}
