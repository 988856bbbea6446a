package com.valravik.android.inapp.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class Utility {

    /**
     * Opens the link in the app that handles it; a new task, since it may start from a receiver.
     */
    public static void openDeepLink(Context context, String deepLink) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
        // The flag is needed because a non-activity context cannot start an activity without it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Throws ActivityNotFoundException when no app handles the link.
        context.startActivity(intent);
    }
}
