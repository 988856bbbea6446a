/*
 * Turns incoming push payloads into system notifications and reports push actions back to the
 * server. handlePushReceived passes each message to the listener set by
 * registerForPushNotification if there is one. Otherwise processAndShowNotificationMessage may
 * download the image first, and then showNotification builds the notification: with the framework
 * builder and a channel on API 26+, and with NotificationCompat below that. The notification body
 * and every action button carry broadcasts to PyzePushTrackingReceiver holding mid, cid,
 * notification id and action, and that receiver calls notifyPyzeForPushAction to post the event.
 * The static listener is the only state shared between calls.
 */
package com.valravik.android.push;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.valravik.android.PyzeManager;
import com.valravik.android.PyzeMetrics;
import com.valravik.android.events.dto.CommonModel;
import com.valravik.android.inapp.imagedownload.PyzeImageDownloader;
import com.valravik.android.push.dto.PyzePushButton;
import com.valravik.android.push.dto.PyzePushMessage;
import com.valravik.android.service.PyzeRestAPIResponse;
import com.valravik.android.service.client.PyzePost;
import com.valravik.android.utils.Log;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PushManager {
	
	/**
	 * Process-wide listener. While it is non-null, handlePushReceived hands every message to it
	 * and no notification is built here. Passing null to registerForPushNotification restores the
	 * built-in display.
	 */
	private static IPyzePushListener listner;

	public static void registerForPushNotification(IPyzePushListener listner){
		PushManager.listner = listner;
	}

    /**
     * Builds an event JSON from the common event model, with mid, cid and action as attributes,
     * and posts it. Does nothing when mid is null or empty or when PyzeManager holds no context.
     */
    public static void notifyPyzeForPushAction(String mid, String cid, final String action){
        final Context context = PyzeManager.getContext();
        try {
            if (!TextUtils.isEmpty(mid) && context != null) {
                JSONObject attributesJson = new JSONObject();
                attributesJson.put("mid", PyzeMetrics.getJSONObject(mid));
                attributesJson.put("cid", cid);
                attributesJson.put("action", action);

                JSONObject commonObjectJson = CommonModel.getInstanceForType(context, "event").toJson(context);
                // An action of "delivered" is labelled as the opened event. Every other value,
                // such as "clicked" sent by PyzePushTrackingReceiver, is labelled as a reach-out
                // action.
                if(action.equals("delivered")) {
                    commonObjectJson.put("event", "Push notification opened");
                }else {
                    commonObjectJson.put("event", "Reach out action taken");
                }

                commonObjectJson.put("attributes", attributesJson);


                PyzePost.save(context, "n", commonObjectJson, new PyzePost.PyzePyzeServiceResponseListener() {

                    @Override
                    public void handleResponse(PyzeRestAPIResponse pyzeResponse) {
                        // Only a non-null, non-failed response records the current time under
                        // "n-msSince1970" in the Pyze preferences. apply writes it asynchronously.
                        if (pyzeResponse != null && !pyzeResponse.isFailed()) {
                            SharedPreferences.Editor prefsEditor = PyzeManager.getPyzePreferences(context).edit();
                            prefsEditor.putLong("n-msSince1970", System.currentTimeMillis());
                            prefsEditor.apply();

                            if (pyzeResponse.getStatusCode() > 0) {
                                Log.d("Push acknowledge success for action: " + action + " status code:" + pyzeResponse.getStatusCode());
                            }
                        } else {
                            // A null or failed response only logs, and the stored timestamp is
                            // left unchanged.
                            Log.e("Some problem occured. Please follow the setup instructions.");
                        }
                    }
                }, false);
            }

        } catch (JSONException e) {
            // A JSON failure while building the event skips the post entirely.
            Log.e("Error while saving device traits", e);
        }
    }

	public static void handlePushReceived(Context context, PyzePushMessage message){

		if(listner != null){
			listner.onPushNotificationReceived(message);
		}
		else{
			processAndShowNotificationMessage(context, message);
		}
	}

	public static void processAndShowNotificationMessage(final Context context, final PyzePushMessage message){

		// A null or empty imageUrl skips the download. Otherwise the notification is shown only
		// when the downloader calls back: with the bitmap on completion, or without a picture on
		// error, so a failed download still shows the text.
		if(message.imageUrl != null && !TextUtils.isEmpty(message.imageUrl)){

			new PyzeImageDownloader(new PyzeImageDownloader.OnImageLoaderListener() {
				@Override
				public void onError(PyzeImageDownloader.ImageError error) {
					showNotification(context, message.messageId, message.campaignId, message.title, message.message, null, message.actionType,
							message.actionInfo, message.actionButtons);
				}

				@Override
				public void onProgressChange(int percent) {

				}

				@Override
				public void onComplete(Bitmap result, int requestID) {
					showNotification(context, message.messageId, message.campaignId, message.title, message.message, result, message.actionType,
							message.actionInfo, message.actionButtons);
				}
			}).download(message.imageUrl, false, 1111);
		}
		else{
			showNotification(context, message.messageId,  message.campaignId, message.title, message.message, null, message.actionType,
					message.actionInfo, message.actionButtons);
		}
	}

	private static void showNotification(Context context, String mId, String cId, String title, String msg,
										 Bitmap largeIcon, String actionType, String actionInfo, List<PyzePushButton> buttons) {

        // API 26 and up requires a channel, so those versions go through
        // createChannelAndShowNotification with the framework builder. Older versions use
        // NotificationCompat below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannelAndShowNotification(context, mId, cId, title, msg, largeIcon, actionType, actionInfo, buttons);
        }else {

            int smallIcon = PyzeMetrics.getPyzeNotificationIcon(context);

            long when = System.currentTimeMillis();

            // The id is the low 32 bits of the current millisecond time and can be negative. It is
            // reused as the content intent's request code and as the base for the button request
            // codes.
            int notificationId = (int) when;
            PendingIntent pendingIntent = getNotificationPendingIntent(context, mId, cId, notificationId, actionType, actionInfo);

            NotificationCompat.Style style;
            // Without a picture the message expands as big text. With one it becomes a big picture
            // with the message as its summary.
            if(largeIcon == null){
                style = new NotificationCompat.BigTextStyle().bigText(msg);
            }
            else{
                style = new NotificationCompat.BigPictureStyle().bigPicture(largeIcon).setSummaryText(msg);
            }

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                    .setContentTitle(title)
                    .setContentText(msg)
                    .setTicker(msg)
                    .setSmallIcon(smallIcon)
                    .setWhen(when)
                    .setContentIntent(pendingIntent)
                    .setStyle(style);

            // Each button gets its own broadcast to PyzePushTrackingReceiver carrying that
            // button's action. Request codes notificationId+1, +2, and so on keep the buttons
            // apart from the content intent and from each other, because PendingIntent matching
            // ignores extras and an equal request code would return the earlier intent with its
            // old extras. For example, id 5000 gives the content intent 5000 and two buttons 5001
            // and 5002.
            if(buttons != null){
                int buttonId = 1;
                for(PyzePushButton button : buttons){
                    Intent buttonIntent = new Intent(context, PyzePushTrackingReceiver.class);
                    buttonIntent.putExtra("mid", mId);
                    buttonIntent.putExtra("cid", cId);
                    buttonIntent.putExtra("pnid", notificationId);
                    buttonIntent.putExtra("a_type", button.actionType);
                    buttonIntent.putExtra("a_info", button.actionInfo);
                    PendingIntent buttonPendingIntent = PendingIntent.getBroadcast(context, notificationId + buttonId++, buttonIntent, PendingIntent.FLAG_ONE_SHOT);
                    notificationBuilder.addAction(0, button.buttonName, buttonPendingIntent);
                }
            }

            Notification notification = notificationBuilder.build();
            // Auto-cancel removes the notification when its body is tapped. Default sound and
            // vibration are added to whatever defaults the builder already set.
            notification.flags = notification.flags | Notification.FLAG_AUTO_CANCEL;
            notification.defaults |= Notification.DEFAULT_SOUND;
            notification.defaults |= Notification.DEFAULT_VIBRATE;

            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            if (nm != null) {
                nm.notify(notificationId, notification);
            }
        }
	}

	@TargetApi(Build.VERSION_CODES.O)
    private static void createChannelAndShowNotification(Context context, String mId, String cId, String title, String msg,
                                                        Bitmap largeIcon, String actionType, String actionInfo, List<PyzePushButton> buttons) {
        int smallIcon = PyzeMetrics.getPyzeNotificationIcon(context);

        long when = System.currentTimeMillis();
        int notificationId = (int) when;
        PendingIntent pendingIntent = getNotificationPendingIntent(context, mId, cId, notificationId, actionType, actionInfo);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Every notification goes to one channel whose id is the package name plus ".pyze". The
        // channel is registered before posting because on API 26+ a notification on a channel that
        // does not exist is not shown.
        String defaultChannelId = context.getPackageName() + ".pyze";
        NotificationChannel defaultChannel = new NotificationChannel(defaultChannelId, "General Notifications", NotificationManager.IMPORTANCE_DEFAULT);
        defaultChannel.setDescription("General App Notifications");
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(defaultChannel);
        }

        android.app.Notification.Style style;
        if(largeIcon == null){
            style = new android.app.Notification.BigTextStyle().bigText(msg);
        }
        else{
            style = new android.app.Notification.BigPictureStyle().bigPicture(largeIcon).setSummaryText(msg);
        }

        // Mirrors the pre-O branch step for step, using the framework builder and attaching the
        // channel id.
        android.app.Notification.Builder notificationBuilder = new android.app.Notification.Builder(context)
                .setContentTitle(title)
                .setContentText(msg)
                .setTicker(msg)
                .setSmallIcon(smallIcon)
                .setWhen(when)
                .setContentIntent(pendingIntent)
                .setStyle(style)
                .setChannelId(defaultChannelId);

        if(buttons != null){
            int buttonId = 1;
            for(PyzePushButton button : buttons){
                Intent buttonIntent = new Intent(context, PyzePushTrackingReceiver.class);
                buttonIntent.putExtra("mid", mId);
                buttonIntent.putExtra("cid", cId);
                buttonIntent.putExtra("pnid", notificationId);
                buttonIntent.putExtra("a_type", button.actionType);
                buttonIntent.putExtra("a_info", button.actionInfo);
                PendingIntent buttonPendingIntent = PendingIntent.getBroadcast(context, notificationId + buttonId++, buttonIntent, PendingIntent.FLAG_ONE_SHOT);
                notificationBuilder.addAction(0, button.buttonName, buttonPendingIntent);
            }
        }

        android.app.Notification notification = notificationBuilder.build();
        notification.flags = notification.flags | android.app.Notification.FLAG_AUTO_CANCEL;
        notification.defaults |= android.app.Notification.DEFAULT_SOUND;
        notification.defaults |= android.app.Notification.DEFAULT_VIBRATE;

        if (notificationManager != null) {
            notificationManager.notify(notificationId, notification);
        }
    }

    /**
     * Tapping the notification body sends this broadcast rather than opening an activity directly.
     * The receiver reads mid, cid, pnid, a_type and a_info from it. FLAG_ONE_SHOT lets the
     * PendingIntent fire only once.
     */
    private static PendingIntent getNotificationPendingIntent(Context context, String mId, String cId, int requestCode
            , String actionType, String actionInfo) {
        Intent trackingIntent = new Intent(context, PyzePushTrackingReceiver.class);
        trackingIntent.putExtra("mid", mId);
        trackingIntent.putExtra("cid", cId);
        trackingIntent.putExtra("pnid", requestCode);
        trackingIntent.putExtra("a_type", actionType);
        trackingIntent.putExtra("a_info", actionInfo);

        trackingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        return PendingIntent.getBroadcast(context, requestCode, trackingIntent, PendingIntent.FLAG_ONE_SHOT);
    }
}
