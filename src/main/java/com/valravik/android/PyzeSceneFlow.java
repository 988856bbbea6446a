package com.valravik.android;

/**
 * How long the player stays on each scene.
 */
public class PyzeSceneFlow {

    public static void secondsOnScene(String sceneName, float seconds) {
        // The arguments after the null pair up as key, then value.
        PyzeEvents.post("Scene Flow Seconds On Scene", null, "sceneName", sceneName, "seconds", seconds);
    }
}
