package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for Unity's player. In place of delivering a message to a GameObject's method, it writes
 * one line through android.util.Log with the tag "Unity".
 */
public class UnityPlayer {

    public static void UnitySendMessage(String gameObject, String method, String message) {
        // Unity would call the method; here tests read lines such as
        // "TagsReceiver.OnDidTagsRecieved: a,b,c".
        Log.i("Unity", gameObject + "." + method + ": " + message);
    }
}
