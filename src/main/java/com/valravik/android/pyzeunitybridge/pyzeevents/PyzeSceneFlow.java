package com.valravik.android.pyzeunitybridge.pyzeevents;

/**
 * PyzeSceneFlow event API.
 *
 */
public class PyzeSceneFlow {

	/**
	 * This is the only event in the package that takes a float and no attributes string.
	 */
	public static void PostSecondsOnScene(String sceneName, float secondsOnScene) {
		// The fully qualified name is needed because this class has the same simple name as
		// com.valravik.android.PyzeSceneFlow.
		com.valravik.android.PyzeSceneFlow.secondsOnScene(sceneName, secondsOnScene);
	}
}
