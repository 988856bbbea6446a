/*
 * Receives FCM data messages, reports a "delivered" action when the payload carries both a message
 * id and a campaign id, and then passes the payload to PushManager as a PyzePushMessage. A message
 * with a null or empty data map is only logged and goes no further.
 */
package com.valravik.android.push.fcm;

import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.valravik.android.push.PushManager;
import com.valravik.android.push.dto.PyzePushMessage;
import com.valravik.android.utils.Log;

import java.util.Map;

public class FcmPushListenerService extends FirebaseMessagingService {

    /**
     * Data-map key for the message id; it is checked together with KEY_CAMPAIGN_ID before a
     * delivery is reported.
     */
    private static final String KEY_MESSAGE_ID = "mid";
    private static final String KEY_CAMPAIGN_ID = "cid";
    private static final String KEY_TITLE = "title";
    private static final String KEY_MESSAGE = "msg";
    private static final String KEY_IMAGE_URL = "mediaUrl";
    private static final String KEY_DEEPLINK_URL = "deeplinkUrl";
    private static final String FALSE = "false";
    private static int sNotificatioId = 0;

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);

        //get the push message
        Map<String, String> data = message.getData();
        if (data != null && !data.isEmpty()) {
            //check messageId and CampaignId from the push to record the delivery event
            String messageId = data.get(KEY_MESSAGE_ID);
            String campaignId = data.get(KEY_CAMPAIGN_ID);
            // Both ids must be non-empty for the report. For example, a payload holding only "msg"
            // skips the report but still reaches handlePushReceived below.
            if (!TextUtils.isEmpty(messageId) && !TextUtils.isEmpty(campaignId)) {
                Log.d("FCM message Id: " + messageId + " campaignID: " + campaignId);
                PushManager.notifyPyzeForPushAction(messageId, campaignId, "delivered");
            } else {
                Log.d("FCM message Id or campaignId is null or empty.");
            }
            // Runs whether or not the delivery report was sent, so any non-empty payload is handed
            // on.
            PushManager.handlePushReceived(this, new PyzePushMessage(data));
        } else {
            Log.d("FCM data is empty.");
        }
    }
}
