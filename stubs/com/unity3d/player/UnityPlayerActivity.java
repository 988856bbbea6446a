package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for Unity's player activity, which hosts the game in a real Unity build. Unity is not
 * served here, so this is a plain Activity that lets PyzeActivity start.
 */
public class UnityPlayerActivity extends Activity {
}
