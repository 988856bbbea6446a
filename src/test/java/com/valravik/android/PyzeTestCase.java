/*
 * Base for the SDK tests under Robolectric. Before each test it starts a StandInServer, points the
 * "valravik.server" system property at it, and clears the SDK's static context, FCM token and push
 * registration. After each test it waits for queued sends, stops the server and clears the
 * property and context again. Helpers start the SDK, edit the manifest meta-data, wait for
 * PyzePost's executor or a condition, and list the bodies the server received for one class.
 */
package com.valravik.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import com.valravik.android.push.PushManager;
import com.valravik.android.service.client.PyzePost;
import com.valravik.server.StandInServer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the server stand-in for each test, points valravik.server at it, and resets the SDK's
 * static state, which Robolectric keeps between tests.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PyzeTestCase {

    /**
     * JUnit builds a new instance for each test, so each test gets an empty map, which is handed
     * to the server when it starts.
     */
    protected final Map<String, List<String>> tagsByUser = new HashMap<>();
    protected StandInServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new StandInServer(0, tagsByUser);
        System.setProperty("valravik.server", server.getAddress());
        // PyzeManager keeps its context in a private static field, so it is cleared by reflection;
        // a null context means the SDK is not initialized.
        setContext(null);
        PyzeManager.fcmToken = null;
        // Called with null so each test begins with no Unity object registered for pushes.
        PushManager.registerForPushNotification(null);
    }

    @After
    public void stopServer() throws Exception {
        // Drained first so no send queued by this test reaches a later test's server.
        drainPosts();
        server.stop();
        System.clearProperty("valravik.server");
        setContext(null);
    }

    protected static void setContext(Object context) throws Exception {
        Field field = PyzeManager.class.getDeclaredField("context");
        field.setAccessible(true);
        field.set(null, context);
    }

    /** The package's meta-data, as the game's manifest would give it. */
    protected Bundle metaData() {
        ApplicationInfo info = shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
        if (info.metaData == null) {
            // The package may have no meta-data Bundle yet; creating one lets tests put the keys
            // the SDK reads at start.
            info.metaData = new Bundle();
        }
        return info.metaData;
    }

    protected void start() {
        // This Pyze takes the log level before the app key, which is why events carry
        // "test-app-key".
        Pyze.initialize(app, "debug", "test-app-key");
    }

    /** Waits until PyzePost's thread has run everything queued, including what that queued. */
    protected static void drainPosts() throws Exception {
        Field field = PyzePost.class.getDeclaredField("EXECUTOR");
        field.setAccessible(true);
        ExecutorService executor = (ExecutorService) field.get(null);
        // Three rounds because a task can queue more tasks: a resend queues its saves behind the
        // first empty task, and the next round waits for those. Each round fails after 20 seconds.
        for (int i = 0; i < 3; i++) {
            executor.submit(() -> { }).get(20, TimeUnit.SECONDS);
        }
    }

    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 checks 50 ms apart, about 10 seconds; on timeout it returns quietly and the
        // caller's assertion then fails.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
    }

    /** The bodies the server took on the given t header, in order. */
    protected List<JSONObject> received(String className) throws Exception {
        drainPosts();
        List<JSONObject> bodies = new ArrayList<>();
        for (StandInServer.Received received : server.getReceived()) {
            if (className.equals(received.className)) {
                bodies.add(received.body);
            }
        }
        return bodies;
    }
}
