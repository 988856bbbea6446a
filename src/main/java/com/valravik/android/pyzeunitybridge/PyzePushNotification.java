/*
 * Carries push notifications in both directions as JSON text. registerForPushNotification turns
 * each received PyzePushMessage into a JSON object and sends it to the named callback object's
 * PushNotificationReceived method. showPushNotification and notifyPushOpened take JSON text back:
 * the first displays it through PushManager, the second reports a "clicked" action using its "mid"
 * and "cid" fields.
 */
package com.valravik.android.pyzeunitybridge;

import com.valravik.android.PyzeManager;
import com.valravik.android.push.IPyzePushListener;
import com.valravik.android.push.PushManager;
import com.valravik.android.push.dto.PyzePushMessage;
import com.valravik.android.utils.Log;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class PyzePushNotification {

    public static void registerForPushNotification(final String callbackObject) {

        com.valravik.android.Pyze.registerForPushNotification(new IPyzePushListener() {
            @Override
            public void onPushNotificationReceived(PyzePushMessage pyzePushMessage) {
                // Keys mirror the FCM data keys ("mid", "cid", "title", "msg", "mediaUrl"), plus
                // two action fields.
                JSONObject message = new JSONObject();
                try {

                    message.put("mid", pyzePushMessage.messageId);
                    message.put("cid", pyzePushMessage.campaignId);
                    message.put("title", pyzePushMessage.title);
                    message.put("msg", pyzePushMessage.message);
                    message.put("mediaUrl", pyzePushMessage.imageUrl);
                    message.put("a_type", pyzePushMessage.actionType);
                    message.put("a_info", pyzePushMessage.actionInfo);


                } catch (JSONException e) {
                    Log.d("Invalid message received");
                }

                // Sent even if a put threw, carrying whatever fields were added before the
                // exception.
                UnityPlayer.UnitySendMessage(callbackObject, "PushNotificationReceived", message.toString());
            }
        });

    }

    public static void showPushNotification(String pushMessage) {
        try {
            // Parsing first sends malformed JSON to the catch below, so PushManager is reached
            // only with text that parses as a JSON object.
            JSONObject msg = new JSONObject(pushMessage);
            // Uses the context held by PyzeManager, and builds the map from the raw string with
            // PyzeUtil.stringToHashMapString.
            PushManager.processAndShowNotificationMessage(PyzeManager.getContext(),
                    new PyzePushMessage(PyzeUtil.stringToHashMapString(pushMessage)));
        } catch (JSONException e) {
            Log.d("Invalid message, Please pass a proper message");
        }
    }

    public static void notifyPushOpened(String pushMessage) {
        try {
            JSONObject msg = new JSONObject(pushMessage);
            // optString gives "" for a missing key, so JSON without "mid" still reports, with an
            // empty message id.
            PushManager.notifyPyzeForPushAction(msg.optString("mid"), msg.optString("cid"), "clicked");
        } catch (JSONException e) {
            Log.d("Invalid message, Please pass a proper message");
        }
    }


}
