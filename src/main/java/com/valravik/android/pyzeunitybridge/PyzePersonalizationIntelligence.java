/*
 * Exposes tag queries to callers that pass and receive comma-separated strings. Incoming tag lists
 * are split on commas before they reach the tags library. The asynchronous tag fetch is answered
 * by sending a comma-joined string to the object named in callbackObject.
 */
package com.valravik.android.pyzeunitybridge;

import android.text.TextUtils;

import com.valravik.android.tags.TagsManager;
import com.unity3d.player.UnityPlayer;

import java.util.HashSet;

public class PyzePersonalizationIntelligence {
    /**
     * Name of the object that receives getTags results. InitializeCallback must set it before
     * getTags, because the listener reads it when the tags arrive.
     */
    public static String callbackObject = "";


    public static void InitializeCallback(String callbackObjectString) {
        callbackObject = callbackObjectString;
    }


    public static void getTags() {
        com.valravik.android.tags.PyzePersonalizationIntelligence.getTags(new TagsManager.OnRequestTagsListener() {
            @Override
            public void onTagsRequested(HashSet<String> tags) {
                // Tags are joined with commas, so {vip, beta} becomes "vip,beta"; the order
                // follows HashSet iteration and is not fixed.
                UnityPlayer.UnitySendMessage(callbackObject, "OnDidTagsRecieved", TextUtils.join(",", tags));
            }
        });
    }

    public static boolean isTagSet(String tag) {

        return com.valravik.android.tags.PyzePersonalizationIntelligence.isTagSet(tag);
    }

    public static boolean areAnyTagsSet(String tags) {

        // tags must be non-null. "vip,beta" splits into two entries, and split drops the trailing
        // empty entry from a string like "vip,".
        return com.valravik.android.tags.PyzePersonalizationIntelligence.areAnyTagsSet(tags.split(","));
    }


    public static boolean areAllTagsSet(String tags) {

        return com.valravik.android.tags.PyzePersonalizationIntelligence.areAllTagsSet(tags.split(","));


    }


}
