/*
 * Handles broadcasts from tapped push notifications and their action buttons. When both mid and
 * cid extras exist, it reports a "clicked" action through PushManager. It then removes the
 * notification whose id arrived as pnid and acts on the first letter of a_type by opening a deep
 * link, a share sheet, a browser or the app itself.
 */
package com.valravik.android.push;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.valravik.android.inapp.common.Utility;

public class PyzePushTrackingReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        assert intent != null;
        if(intent.hasExtra("mid") && intent.hasExtra("cid")){
            PushManager.notifyPyzeForPushAction(intent.getStringExtra("mid"), intent.getStringExtra("cid")
                    ,"clicked");
        }else {
            Log.d("Pyze", "mid or cid is null/empty");
        }

        // A missing pnid reads as 0, so the cancel then targets notification id 0.
        int pushNotificationId = intent.getIntExtra("pnid", 0);
        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(pushNotificationId);

        // Only the first character of a_type counts: 'c' does nothing more, 'd' opens a_info as a
        // deep link, 's' shares it as plain text, and 'w' opens it in a browser. Anything else,
        // including an empty or null a_type (c stays 0), opens the launcher activity. Without an
        // a_type extra nothing is opened.
        if(intent.hasExtra("a_type")){
            char c = 0;
            String action = intent.getStringExtra("a_type");
            if(action != null && action.length() > 0)
                c = action.charAt(0);
            switch(c){
                case 'c':
                    break;
                case 'd':
                    Utility.openDeepLink(context, intent.getStringExtra("a_info"));
                    break;
                case 's':
                    launchShareIntent(context, intent.getStringExtra("a_info"));
                    break;
                case 'w':
                    launchWebIntent(context, intent.getStringExtra("a_info"));
                    break;
                default:
                    launchHomeActivity(context);
                    break;
            }
        }

    }

    /**
     * getLaunchIntentForPackage returns null when the package has no launcher activity; then
     * nothing is opened.
     */
    private void launchHomeActivity(Context context){
        Intent openIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (openIntent == null) {
            return;
        }
        openIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(openIntent);
    }

    private void launchWebIntent(Context context, String webLink){
        String url = webLink;
        if (!url.startsWith("http://") && !url.startsWith("https://")){
            url = "http://" + url;
        }
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK is needed because the receiver's context is not an activity.
        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(browserIntent);
    }

    private void launchShareIntent(Context context, String textContent){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, textContent);
        sendIntent.setType("text/plain");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(sendIntent);
    }

}
