/*
 * Fetches the user's personalization tags by posting a tags-type request to the tags URL on a new
 * thread, reading the "tags" array of the JSON reply, saving it as a string set in the Pyze
 * preferences and then passing it to the listener. getSavedTags reads that saved set back for
 * PyzePersonalizationIntelligence's checks.
 */
package com.valravik.android.tags;

import android.content.Context;

import com.valravik.android.PyzeManager;
import com.valravik.android.PyzeMetrics;
import com.valravik.android.events.dto.CommonModel;
import com.valravik.android.service.PyzeRestAPI;
import com.valravik.android.utils.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the server for the user's personalization tags, and keeps the last answer in the preferences.
 */
public class TagsManager {

    private static final String PREF_TAGS = "tags";

    public interface OnRequestTagsListener {
        void onTagsRequested(HashSet<String> tags);
    }

    /**
     * On a background thread; the listener is called from there, and not at all when the request
     * fails.
     */
    public static void requestTags(final Context context, final OnRequestTagsListener listener) {
        // Checked on the caller's thread before any thread starts; when opted out the listener is
        // never called and the saved tags stay as they were.
        if (PyzeManager.isUserOptedOut(context)) {
            Log.d("The user is opted out: tags are not requested");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    JSONObject request = CommonModel.getInstanceForType(context, "tags").toJson(context);
                    connection = (HttpURLConnection) new URL(PyzeRestAPI.getTagsUrl()).openConnection();
                    connection.addRequestProperty("Content-Type", "application/json");
                    connection.addRequestProperty("v", PyzeMetrics.getPyzeVersionHeader());
                    // Writing a body makes HttpURLConnection send a POST.
                    connection.setDoOutput(true);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(request.toString().getBytes("UTF-8"));
                    }
                    int status = connection.getResponseCode();
                    // Any status from 400 up becomes an IOException, so it takes the same logging
                    // path as a network failure.
                    if (status >= 400) {
                        throw new IOException("Tags request failed with status code " + status);
                    }
                    JSONArray tagsJson;
                    try (Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8")) {
                        // The \A delimiter matches only at the start of input, so next() returns
                        // the whole body as one token; an empty body throws
                        // NoSuchElementException, which the RuntimeException catch below logs.
                        tagsJson = new JSONObject(scanner.useDelimiter("\\A").next()).getJSONArray("tags");
                    }
                    HashSet<String> tags = new HashSet<>();
                    for (int i = 0; i < tagsJson.length(); i++) {
                        tags.add(tagsJson.getString(i));
                    }
                    // Saved before the listener runs, so the checks see the new tags even if the
                    // listener throws; apply writes the preferences in the background.
                    PyzeManager.getPyzePreferences(context).edit().putStringSet(PREF_TAGS, tags).apply();
                    listener.onTagsRequested(tags);
                } catch (IOException | JSONException | RuntimeException e) {
                    Log.e("Could not get the personalization tags", e);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * The tags of the last answer; none before the first.
     */
    static HashSet<String> getSavedTags(Context context) {
        // Copied because Android forbids changing the set that getStringSet returns, so callers
        // get a set of their own.
        return new HashSet<>(PyzeManager.getPyzePreferences(context).getStringSet(PREF_TAGS, Collections.<String>emptySet()));
    }
}
