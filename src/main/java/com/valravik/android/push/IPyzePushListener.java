package com.valravik.android.push;

import com.valravik.android.push.dto.PyzePushMessage;

/**
 * Takes over incoming pushes from the SDK's own display; see PushManager.registerForPushNotification.
 */
public interface IPyzePushListener {
    void onPushNotificationReceived(PyzePushMessage message);
}
