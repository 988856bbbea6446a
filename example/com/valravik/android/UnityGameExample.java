/*
 * Runs one game session under Robolectric and prints what arrived. It writes the server's address
 * into the system property valravik.server, and the app key and log level into the shadowed
 * manifest meta-data, before building the launcher activity. It then makes the bridge calls a C#
 * script would make and passes one FCM message to the push service by hand. Last, it polls until
 * the server and the log tag Unity show the expected output.
 */
package com.valravik.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.valravik.android.push.fcm.FcmPushListenerService;
import com.valravik.android.pyzeunitybridge.PyzeActivity;
import com.valravik.android.pyzeunitybridge.PyzeEvent;
import com.valravik.android.pyzeunitybridge.PyzeIdentity;
import com.valravik.android.pyzeunitybridge.PyzePersonalizationIntelligence;
import com.valravik.android.pyzeunitybridge.PyzePushNotification;
import com.valravik.android.pyzeunitybridge.pyzeevents.PyzeCommerceRevenue;
import com.valravik.android.pyzeunitybridge.pyzeevents.PyzeGaming;
import com.valravik.android.pyzeunitybridge.pyzeevents.PyzeSceneFlow;
import com.valravik.server.StandInServer;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Does Unity's part for the library: the game's manifest meta-data, its launcher, a C# script's
 * bridge calls and one push from Firebase, against the server stand-in. It prints what the server
 * received and what reached Unity. Not a test: README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityGameExample {

    @Test
    public void playOneSession() throws Exception {
        // The map holds the tags the server has for player-42; the getTags call below asks for the
        // tags of that same user.
        StandInServer server = new StandInServer(0,
                Collections.singletonMap("player-42", Arrays.asList("big-spender", "night-owl")));
        // The address is passed as a JVM-wide system property, set before the activity and any
        // bridge call run.
        System.setProperty("valravik.server", server.getAddress());
        Application app = RuntimeEnvironment.getApplication();
        // The shadow package manager exposes the app's own ApplicationInfo as mutable, so
        // meta-data can be written as if the manifest held it.
        ApplicationInfo info = shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
        // A fresh Bundle replaces any meta-data. PyzeAppKey is the key that
        // Pyze.initialize(Application, String) reads, and an empty key there starts nothing.
        info.metaData = new Bundle();
        info.metaData.putString("PyzeAppKey", "example-game-key");
        info.metaData.putString("PyzeLogLevel", "debug");

        // setup drives the activity through create, start and resume, as a launch would.
        Robolectric.buildActivity(PyzeActivity.class).setup();

        // The identifier matches the server's map key, so the tags request can find this user's
        // tags.
        PyzeIdentity.setUserIdentifier("player-42");
        // Attributes cross the bridge as JSON strings, as they would from C#.
        PyzeEvent.postCustomEventsWithAttributes("Level Up", "{\"level\":3,\"mode\":\"hard\"}");
        PyzeGaming.PostLevelStarted("3", "{\"lives\":2}");
        PyzeCommerceRevenue.PostRevenue(499, "play-store", "{\"item\":\"sword\"}");
        PyzeSceneFlow.PostSecondsOnScene("Shop", 12.5f);
        // Two listener names reach Unity: the tags reply and the push are the two Unity log lines
        // waited for below.
        PyzePersonalizationIntelligence.InitializeCallback("TagsListener");
        PyzePersonalizationIntelligence.getTags();
        PyzePushNotification.registerForPushNotification("PushListener");

        // The data map is wrapped in a RemoteMessage and handed straight to onMessageReceived, so
        // no FCM connection is needed.
        Map<String, String> push = new HashMap<>();
        push.put("mid", "{\"id\":\"welcome-back\"}");
        push.put("cid", "campaign-7");
        push.put("title", "Welcome back");
        push.put("msg", "Your daily chest is ready");
        Robolectric.setupService(FcmPushListenerService.class).onMessageReceived(new RemoteMessage(push));

        // Four events, the tags request and the delivered report; the tags and the push for Unity.
        for (int i = 0; i < 200 && (server.getReceived().size() < 6 || ShadowLog.getLogsForTag("Unity").size() < 2); i++) {
            // The loop polls every 50 ms for at most 200 rounds, about 10 seconds, and stops early
            // once there are six server requests and two Unity lines. A timeout does not fail the
            // run; whatever arrived is printed.
            Thread.sleep(50);
        }
        System.out.println("Server received:");
        for (StandInServer.Received received : server.getReceived()) {
            System.out.println("  " + received);
        }
        System.out.println("Unity received:");
        // Messages to Unity are seen as log lines under the tag Unity in ShadowLog.
        List<ShadowLog.LogItem> unityLines = ShadowLog.getLogsForTag("Unity");
        for (ShadowLog.LogItem line : unityLines) {
            System.out.println("  " + line.msg);
        }
        // Stopping the server and clearing the property leave no address behind for anything else
        // run in the same JVM.
        server.stop();
        System.clearProperty("valravik.server");
    }
}
