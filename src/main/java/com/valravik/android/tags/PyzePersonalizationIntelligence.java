/*
 * Gives apps the user's personalization tags: getTags starts a server request through TagsManager,
 * and the three checks test names against the set TagsManager last saved, with no network call.
 */
package com.valravik.android.tags;

import android.content.Context;

import com.valravik.android.PyzeManager;
import com.valravik.android.utils.Log;

import java.util.Arrays;
import java.util.HashSet;

/**
 * The user's personalization tags: getTags asks the server; the checks read the tags it last gave.
 */
public class PyzePersonalizationIntelligence {

    public static void getTags(TagsManager.OnRequestTagsListener listener) {
        Context context = PyzeManager.getContext();
        // Before initialization the listener is never called.
        if (context == null) {
            Log.e("Call Pyze.initialize before getTags");
            return;
        }
        TagsManager.requestTags(context, listener);
    }

    public static boolean isTagSet(String tag) {
        return savedTags().contains(tag);
    }

    public static boolean areAnyTagsSet(String[] tags) {
        HashSet<String> saved = savedTags();
        for (String tag : tags) {
            if (saved.contains(tag)) {
                return true;
            }
        }
        return false;
    }

    /**
     * An empty array gives true, as containsAll of nothing does, even when no tags are saved.
     */
    public static boolean areAllTagsSet(String[] tags) {
        return savedTags().containsAll(Arrays.asList(tags));
    }

    private static HashSet<String> savedTags() {
        Context context = PyzeManager.getContext();
        // Without a context every check sees an empty set, so isTagSet and areAnyTagsSet give
        // false.
        return context == null ? new HashSet<String>() : TagsManager.getSavedTags(context);
    }
}
