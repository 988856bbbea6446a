/*
 * Tests SDK start-up from manifest meta-data or from the Unity bridge, opt-out, user deletion, the
 * offline store in PyzeStorageEntity, and the log level filter. Going offline is simulated by
 * clearing the shadow ConnectivityManager's active network. Failing statuses come from pointing
 * "valravik.server" at an unknown path or at a local HttpServer that answers with an error. Stored
 * rows are resent by calling start() again.
 */
package com.valravik.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.firebase.iid.FirebaseInstanceId;
import com.sun.net.httpserver.HttpServer;
import com.valravik.android.db.PyzeStorageEntity;
import com.valravik.android.push.fcm.FcmInstanceIDListenerService;
import com.valravik.android.pyzeunitybridge.PyzeActivity;
import com.valravik.android.pyzeunitybridge.PyzeEvent;
import com.valravik.android.utils.Log;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/**
 * The start, opt out and the offline store.
 */
public class SdkStartTest extends PyzeTestCase {

    @Test
    public void launcherStartsFromMetaDataAndSendsTheHeldToken() throws Exception {
        // The token refresh comes before any start, so the token must be held until the SDK
        // starts.
        Robolectric.setupService(FcmInstanceIDListenerService.class).onTokenRefresh();
        metaData().putString("PyzeAppKey", "game-key");
        metaData().putString("PyzeLogLevel", "debug");

        // Creating the launcher activity reads PyzeAppKey and PyzeLogLevel and starts the SDK.
        Robolectric.buildActivity(PyzeActivity.class).setup();

        assertEquals(app, PyzeManager.getContext());
        List<JSONObject> registrations = received("r");
        assertEquals(1, registrations.size());
        assertEquals(FirebaseInstanceId.getInstance().getToken(), registrations.get(0).getString("token"));
        assertEquals("game-key", registrations.get(0).getString("appKey"));
        // Only one registration goes out, and the held token is cleared once sent.
        assertNull(PyzeManager.fcmToken);
    }

    @Test
    public void bridgeInitializeStartsWithTheGivenKey() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The bridge's initialize takes the app key before the log level.
        com.valravik.android.pyzeunitybridge.Pyze.initialize(activity, "script-key", "debug");
        PyzeEvent.postCustomEvent("Started");

        JSONObject event = received("e").get(0);
        assertEquals("script-key", event.getString("appKey"));
        assertEquals("Started", event.getString("event"));
    }

    @Test
    public void withoutAnAppKeyNothingStarts() throws Exception {
        // With no PyzeAppKey the launcher does not start: there is no context, and the posted
        // event goes nowhere.
        Robolectric.buildActivity(PyzeActivity.class).setup();
        PyzeEvent.postCustomEvent("Never");

        assertNull(PyzeManager.getContext());
        assertTrue(server.getReceived().isEmpty());
    }

    @Test
    public void whileOptedOutNothingIsSentOrStored() throws Exception {
        start();
        // The user opts out through the bridge Pyze and opts back in through PyzeEvent.
        com.valravik.android.pyzeunitybridge.Pyze.setUserOptOut(true);
        PyzeEvent.postCustomEvent("Hidden");
        NetworkInfo online = goOffline();
        PyzeEvent.postCustomEvent("Hidden offline");
        drainPosts();
        // Nothing was stored while offline either, since opted-out payloads never reach the
        // network manager.
        assertTrue(PyzeStorageEntity.getAll(app).isEmpty());

        shadowOf(connectivityManager()).setActiveNetworkInfo(online);
        PyzeEvent.setUserOptOut(false);
        PyzeEvent.postCustomEvent("Shown");
        // Only the event posted after opting back in arrives.
        assertEquals(Arrays.asList("Shown"), eventNames());
    }

    @Test
    public void deleteUserAsksTheServerToDeleteTheUserAndOptsOut() throws Exception {
        start();
        PyzeIdentity.setUserIdentifer("player-1");
        // There are two deletions, one through the bridge Pyze and one through PyzeEvent, with an
        // opt-in between them; neither custom event posted after a deletion reaches the server.
        com.valravik.android.pyzeunitybridge.Pyze.deleteUser(true);
        PyzeEvent.postCustomEvent("Hidden");
        PyzeEvent.setUserOptOut(false);
        PyzeEvent.deleteUser(true);
        PyzeEvent.postCustomEvent("Hidden too");

        List<JSONObject> deletions = received("d");
        assertEquals(2, deletions.size());
        // The user identifier is still set for the second deletion.
        assertEquals("player-1", deletions.get(1).getString("userId"));
        assertTrue(eventNames().isEmpty());
    }

    @Test
    public void offlinePayloadIsStoredAndSentAtTheNextStart() throws Exception {
        start();
        NetworkInfo online = goOffline();
        PyzeEvent.postCustomEvent("Offline");
        drainPosts();
        // Offline, the payload is stored under its class "e" instead of being sent.
        assertEquals("e", PyzeStorageEntity.getAll(app).get(0).getClassName());
        assertTrue(server.getReceived().isEmpty());

        shadowOf(connectivityManager()).setActiveNetworkInfo(online);
        // A second start resends the stored row, and the row is deleted once the server takes it.
        start();
        assertEquals(Arrays.asList("Offline"), eventNames());
        assertTrue(PyzeStorageEntity.getAll(app).isEmpty());
    }

    @Test
    public void failingStatusStoresThePayloadAndKeepsItUntilTaken() throws Exception {
        // The unknown path makes the server reply with a failing status.
        System.setProperty("valravik.server", server.getAddress() + "/unknown");
        start();
        PyzeEvent.postCustomEvent("Refused");
        drainPosts();
        assertEquals(1, PyzeStorageEntity.getAll(app).size());

        start();
        // The resend at this start fails again, so the row is kept.
        drainPosts();
        assertEquals(1, PyzeStorageEntity.getAll(app).size());

        System.setProperty("valravik.server", server.getAddress());
        start();
        assertEquals(Arrays.asList("Refused"), eventNames());
        assertTrue(PyzeStorageEntity.getAll(app).isEmpty());
    }

    @Test
    public void otherErrorStatusStoresThePayloadToo() throws Exception {
        // Port 0 picks a free loopback port, and the handler answers 503 with no body (length -1).
        HttpServer busy = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        busy.createContext("/", exchange -> {
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        busy.start();
        try {
            System.setProperty("valravik.server", "http://127.0.0.1:" + busy.getAddress().getPort());
            start();
            PyzeEvent.postCustomEvent("Busy");
            drainPosts();
        } finally {
            busy.stop(0);
        }
        // 503 is at least 400, so the payload is stored like any other failed send.
        assertEquals(1, PyzeStorageEntity.getAll(app).size());
    }

    @Test
    public void logLevelChoosesTheLinesWritten() {
        Log.setLogLevel("error");
        Log.d("debug line");
        Log.e("error line");
        Log.setLogLevel("none");
        Log.e("silent line");
        // The level is static, so it is set back to debug for later tests; ShadowLog holds only
        // this test's lines, which leaves the single error line.
        Log.setLogLevel("debug");

        assertEquals(1, ShadowLog.getLogsForTag("Pyze").size());
        assertEquals("error line", ShadowLog.getLogsForTag("Pyze").get(0).msg);
    }

    private List<String> eventNames() throws Exception {
        List<String> names = new ArrayList<>();
        for (JSONObject event : received("e")) {
            names.add(event.getString("event"));
        }
        return names;
    }

    private ConnectivityManager connectivityManager() {
        return (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private NetworkInfo goOffline() {
        // The active NetworkInfo is returned so the test can restore it after going offline.
        NetworkInfo online = connectivityManager().getActiveNetworkInfo();
        shadowOf(connectivityManager()).setActiveNetworkInfo(null);
        return online;
    }
}
