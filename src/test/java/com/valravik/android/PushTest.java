/*
 * Tests push handling under Robolectric. An FCM message is fed to FcmPushListenerService, the
 * notification is read from the shadow NotificationManager, and reports to the server are read as
 * class "n" bodies. Taps are simulated by taking the Intent saved in a notification's
 * PendingIntent, passing it to PyzePushTrackingReceiver and checking the activity it started.
 * Other tests cover a Unity object getting the push instead, pictures from mediaUrl, token
 * refresh, and the Unity calls that show a push and report it opened.
 */
package com.valravik.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.valravik.android.push.PyzePushTrackingReceiver;
import com.valravik.android.push.fcm.FcmInstanceIDListenerService;
import com.valravik.android.push.fcm.FcmPushListenerService;
import com.valravik.android.pyzeunitybridge.PyzeActivity;
import com.valravik.android.pyzeunitybridge.PyzePushNotification;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/**
 * Pushes arrive, are reported, shown or handed to Unity, and taps act on them.
 */
public class PushTest extends PyzeTestCase {

    /**
     * A full push: mid holds JSON text, the main action type "d" carries a deep link in a_info,
     * and pyze_actions lists two buttons, a share ("s") and a web link ("w").
     */
    private static Map<String, String> push() {
        Map<String, String> data = new HashMap<>();
        data.put("mid", "{\"id\":\"m1\"}");
        data.put("cid", "c1");
        data.put("title", "Sale");
        data.put("msg", "Swords half price");
        data.put("a_type", "d");
        data.put("a_info", "game://shop");
        data.put("pyze_actions", "[{\"btnName\":\"Share\",\"btnId\":\"1\",\"a_type\":\"s\",\"a_info\":\"Look\"},"
                + "{\"btnName\":\"Web\",\"btnId\":\"2\",\"a_type\":\"w\",\"a_info\":\"example.com/sale\"}]");
        return data;
    }

    private static void deliver(Map<String, String> data) {
        // setupService creates the service and runs its creation before the message is handed
        // over.
        Robolectric.setupService(FcmPushListenerService.class).onMessageReceived(new RemoteMessage(data));
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private JSONObject onlyPushAction() throws Exception {
        List<JSONObject> actions = received("n");
        // Asserts exactly one push report, so an extra report or a missing one fails the test.
        assertEquals(1, actions.size());
        return actions.get(0);
    }

    @Test
    public void deliveredPushIsReportedAndShown() throws Exception {
        start();
        deliver(push());

        JSONObject delivered = onlyPushAction();
        assertEquals("Push notification opened", delivered.getString("event"));
        assertEquals("delivered", delivered.getJSONObject("attributes").getString("action"));
        // The mid text arrives parsed into a nested object.
        assertEquals("m1", delivered.getJSONObject("attributes").getJSONObject("mid").getString("id"));
        Notification notification = notifications().get(0);
        assertEquals("Sale", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Swords half price", notification.extras.getString(Notification.EXTRA_TEXT));
        // There is one notification action per pyze_actions entry, in the same order.
        assertEquals(2, notification.actions.length);
        assertEquals("Web", notification.actions[1].title);
    }

    @Test
    public void mediaUrlPutsThePictureInTheNotification() throws Exception {
        File png = File.createTempFile("push", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A real 4 by 4 PNG, so the picture can be decoded from its file URI.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        start();
        Map<String, String> data = push();
        data.put("mediaUrl", png.toURI().toString());
        deliver(data);

        // The picture is loaded off the calling thread, so the test polls for the notification
        // before checking it.
        waitFor(() -> !notifications().isEmpty());
        assertNotNull(notifications().get(0).extras.get(Notification.EXTRA_PICTURE));
    }

    @Test
    public void unreadableMediaUrlStillShowsTheText() throws Exception {
        start();
        Map<String, String> data = push();
        // A missing file must not stop the notification: it is shown with its title and no
        // picture.
        data.put("mediaUrl", "file:/no/such/picture.png");
        deliver(data);

        waitFor(() -> !notifications().isEmpty());
        assertEquals("Sale", notifications().get(0).extras.getString(Notification.EXTRA_TITLE));
        assertNull(notifications().get(0).extras.get(Notification.EXTRA_PICTURE));
    }

    @Test
    public void registeredUnityObjectGetsThePushInsteadOfANotification() throws Exception {
        start();
        PyzePushNotification.registerForPushNotification("PushReceiver");
        deliver(push());

        // Under Robolectric the message meant for Unity is read from the log tag "Unity", in the
        // form "object.method: json".
        String line = ShadowLog.getLogsForTag("Unity").get(0).msg;
        assertTrue(line, line.startsWith("PushReceiver.PushNotificationReceived: "));
        JSONObject json = new JSONObject(line.substring(line.indexOf(": ") + 2));
        // Here mid is passed on as the original text, not parsed.
        assertEquals("{\"id\":\"m1\"}", json.getString("mid"));
        assertEquals("game://shop", json.getString("a_info"));
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void tapsAreReportedDismissAndRunTheirAction() throws Exception {
        start();
        deliver(push());
        Notification notification = notifications().get(0);
        // Drains the queue so the delivered report is in before the tap adds the clicked one.
        received("n");

        // Type "d" opens a_info as a view Intent, and the tap also cancels the notification.
        Intent tap = tap(notification.contentIntent);
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals("game://shop", tap.getDataString());
        assertTrue(notifications().isEmpty());
        List<JSONObject> actions = received("n");
        // Index 0 is the delivered report and index 1 is the tap.
        assertEquals("Reach out action taken", actions.get(1).getString("event"));
        assertEquals("clicked", actions.get(1).getJSONObject("attributes").getString("action"));

        Intent share = tap(notification.actions[0].actionIntent);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Look", share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("http://example.com/sale", tap(notification.actions[1].actionIntent).getDataString());
    }

    @Test
    public void unknownActionOpensTheLauncherAndCloseOpensNothing() {
        // There is no start() here, because the receiver acts on the Intent alone; an unknown type
        // falls back to PyzeActivity, and type "c" starts nothing.
        Intent unknown = new Intent().putExtra("a_type", "x");
        new PyzePushTrackingReceiver().onReceive(app, unknown);
        assertEquals(PyzeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        new PyzePushTrackingReceiver().onReceive(app, new Intent().putExtra("a_type", "c"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private Intent tap(PendingIntent pendingIntent) {
        // getSavedIntent gives the Intent the PendingIntent would send, and it goes straight to
        // the receiver.
        new PyzePushTrackingReceiver().onReceive(app, shadowOf(pendingIntent).getSavedIntent());
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void tokenAfterTheStartIsSentAtOnce() throws Exception {
        start();
        Robolectric.setupService(FcmInstanceIDListenerService.class).onTokenRefresh();

        // Once the SDK is started, a refreshed token is posted as class "r" at once instead of
        // being held in fcmToken.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), received("r").get(0).getString("token"));
        assertNull(PyzeManager.fcmToken);
    }

    @Test
    public void unityShowsThePushAndReportsItOpened() throws Exception {
        start();
        // mid is JSON text inside the JSON, hence the doubled escapes.
        String json = "{\"mid\":\"{\\\"id\\\":\\\"m2\\\"}\",\"cid\":\"c2\",\"title\":\"Hi\",\"msg\":\"Come back\"}";
        PyzePushNotification.showPushNotification(json);
        PyzePushNotification.notifyPushOpened(json);

        assertEquals("Hi", notifications().get(0).extras.getString(Notification.EXTRA_TITLE));
        // Showing a push posts no delivered report; only notifyPushOpened reports, as clicked,
        // with its mid and cid.
        JSONObject opened = onlyPushAction();
        assertEquals("clicked", opened.getJSONObject("attributes").getString("action"));
        assertEquals("m2", opened.getJSONObject("attributes").getJSONObject("mid").getString("id"));
        assertEquals("c2", opened.getJSONObject("attributes").getString("cid"));
    }
}
