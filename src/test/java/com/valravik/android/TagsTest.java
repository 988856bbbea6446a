/*
 * Runs the tags flow against a local HTTP server and watches Unity messages through Robolectric's
 * ShadowLog under the "Unity" tag. Tags kept for a user should come back to Unity as one
 * comma-joined message and also answer isTagSet, areAnyTagsSet and areAllTagsSet. A failed request
 * should only log under "Pyze" and keep the earlier tags, and dev mode should ask
 * StandInServer.DEVMODE_TAGS_PATH.
 */
package com.valravik.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valravik.android.pyzeunitybridge.PyzeIdentity;
import com.valravik.android.pyzeunitybridge.PyzePersonalizationIntelligence;
import com.valravik.server.StandInServer;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/**
 * The user's tags reach Unity, and the checks answer from them; dev mode asks the dev host.
 */
public class TagsTest extends PyzeTestCase {

    @Test
    public void getTagsSendsTheUsersTagsToUnityAndTheChecksReadThem() throws Exception {
        // Keyed by the id set two lines below, which StandInServer looks up as the request's
        // userId.
        tagsByUser.put("player-1", Arrays.asList("a", "b", "c"));
        start();
        PyzeIdentity.setUserIdentifier("player-1");
        // The receiver name becomes the GameObject part of the Unity line, hence the prefix
        // checked below.
        PyzePersonalizationIntelligence.InitializeCallback("TagsReceiver");
        PyzePersonalizationIntelligence.getTags();

        String prefix = "TagsReceiver.OnDidTagsRecieved: ";
        List<String> tags = unityTags(prefix);
        // Compared as sets, so the order of the answer does not matter.
        assertEquals(new HashSet<>(Arrays.asList("a", "b", "c")), new HashSet<>(tags));
        assertTrue(PyzePersonalizationIntelligence.isTagSet("b"));
        assertFalse(PyzePersonalizationIntelligence.isTagSet("z"));
        // "z,c" passes because c is set, while "a,z" fails areAllTagsSet below because z is not.
        assertTrue(PyzePersonalizationIntelligence.areAnyTagsSet("z,c"));
        assertFalse(PyzePersonalizationIntelligence.areAnyTagsSet("x,y"));
        assertTrue(PyzePersonalizationIntelligence.areAllTagsSet("a,c"));
        assertFalse(PyzePersonalizationIntelligence.areAllTagsSet("a,z"));
    }

    @Test
    public void aFailedRequestCallsNoOneAndKeepsTheLastTags() throws Exception {
        tagsByUser.put("player-2", Arrays.asList("vip"));
        start();
        PyzeIdentity.setUserIdentifier("player-2");
        PyzePersonalizationIntelligence.InitializeCallback("TagsReceiver");
        PyzePersonalizationIntelligence.getTags();
        // Waits for the first delivery, so "vip" is held before the failing request.
        unityTags("TagsReceiver.OnDidTagsRecieved: ");

        // StandInServer answers any POST to "/unknown/api/..." with 404.
        System.setProperty("valravik.server", server.getAddress() + "/unknown");
        PyzePersonalizationIntelligence.getTags();
        waitFor(() -> ShadowLog.getLogsForTag("Pyze").stream().anyMatch(log -> log.msg.startsWith("Could not get")));
        // Still only the first line, so the failure sent nothing to Unity.
        assertEquals(1, ShadowLog.getLogsForTag("Unity").size());
        assertTrue(PyzePersonalizationIntelligence.isTagSet("vip"));
    }

    @Test
    public void devModeAsksTheDevPath() throws Exception {
        metaData().putBoolean("PyzeDevMode", true);
        start();
        PyzePersonalizationIntelligence.getTags();

        // Checks only the first request the server took.
        waitFor(() -> !server.getReceived().isEmpty());
        assertEquals(StandInServer.DEVMODE_TAGS_PATH, server.getReceived().get(0).path);
    }

    /**
     * Reads only the first Unity line: "TagsReceiver.OnDidTagsRecieved: a,b,c" gives [a, b, c].
     */
    private static List<String> unityTags(String prefix) throws InterruptedException {
        waitFor(() -> !ShadowLog.getLogsForTag("Unity").isEmpty());
        String line = ShadowLog.getLogsForTag("Unity").get(0).msg;
        assertTrue(line, line.startsWith(prefix));
        return Arrays.asList(line.substring(prefix.length()).split(","));
    }
}
