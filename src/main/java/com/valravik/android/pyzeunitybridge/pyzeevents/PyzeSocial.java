/*
 * Static entry points forward social events to PyzeEvents.PyzeSocial and take every argument as a
 * plain string, so callers pass only strings. In each method the last string goes through
 * PyzeUtil.stringToHashMap to become the extra map, and the other strings pass through unchanged.
 * No state is kept, so the calls can come in any order.
 */
package com.valravik.android.pyzeunitybridge.pyzeevents;

import com.valravik.android.PyzeEvents;
import com.valravik.android.pyzeunitybridge.PyzeUtil;

public class PyzeSocial {
    public static void PostSocialContentShareForNetworkName(String contentNamespace, String contentMetaData, String sharedViaNetwork, String extraPayload) {
        PyzeEvents.PyzeSocial.postSocialContentShareForNetworkName(contentNamespace,contentMetaData,sharedViaNetwork,PyzeUtil.stringToHashMap(extraPayload));
    }

    public static void PostLiked(String contentNamespace, String socialNetWorkInfo, String metaData, String extra) {
        PyzeEvents.PyzeSocial.postLiked(contentNamespace,socialNetWorkInfo,metaData,PyzeUtil.stringToHashMap(extra));
    }

    public static void PostFollowed(String followingUserId, String socialNetWorkInfo, String metaData, String extra) {
        PyzeEvents.PyzeSocial.postFollowed(followingUserId,socialNetWorkInfo,metaData,PyzeUtil.stringToHashMap(extra));
    }

    public static void PostSubscribed(String packageName, String followingUserId, String metaData, String extra) {
        PyzeEvents.PyzeSocial.postSubscribed(packageName,followingUserId,metaData,PyzeUtil.stringToHashMap(extra));
    }

    /**
     * The plural bridge method forwards to postInvitedFriend, with the sharing network name passed
     * through as given.
     */
    public static void PostInvitedFriends(String sharingNetwork, String extra) {
        PyzeEvents.PyzeSocial.postInvitedFriend(sharingNetwork,PyzeUtil.stringToHashMap(extra));
    }

    public static void PostFoundFriends(String sharingNetwork, String extra) {
        PyzeEvents.PyzeSocial.postFoundFriends(sharingNetwork,PyzeUtil.stringToHashMap(extra));
    }


}
