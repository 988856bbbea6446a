package com.valravik.android.push.fcm;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.valravik.android.PyzeManager;
import com.valravik.android.utils.Log;

/**
 * Service to listen for FCM instance IDs creation
 * Make sure you have event listeners added to your App manifest.
 *<service android:name="com.valravik.android.push.fcm.FcmInstanceIDListenerService" android:exported="false">
 <intent-filter>
 <action android:name="com.google.firebase.INSTANCE_ID_EVENT"/>
 </intent-filter>
 </service>
 */
public class FcmInstanceIDListenerService extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {
        // Runs whenever Firebase issues or rotates this install's token, which can happen before
        // the app has initialized Pyze.
        Log.d("FcmInstanceIDListenerService: onTokenRefresh() invoked");
        //Try to fetch and store the latest FCM token
        String newRegId = FirebaseInstanceId.getInstance().getToken();
        //if the context is not set yet delay sending FCM registration, i.e a call to sendFCMRegisteration()
        if (PyzeManager.getContext() != null) {
            //send FCM registration to Pyze Server
            PyzeManager.sendFCMRegisteration(newRegId);
        } else {
            //store the token , to use when the context is set
            Log.d("Stored the FCM token to use after initialization!");
            // Held here until a context exists; whoever sets the context is expected to send this
            // stored token.
            PyzeManager.fcmToken = newRegId;
        }
    }
}
