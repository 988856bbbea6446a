/*
 * Forwards health-and-fitness events to PyzeEvents.PyzeHealthAndFitness. Each method takes only an
 * attributes string, converts it with PyzeUtil.stringToHashMap and passes the map on. No method
 * has a fixed parameter, so details such as a goal or a step count must travel inside the
 * attributes text.
 */
package com.valravik.android.pyzeunitybridge.pyzeevents;

import com.valravik.android.PyzeEvents;
import com.valravik.android.pyzeunitybridge.PyzeUtil;

public class PyzeHealthAndFitness {
	
	/**
	 * postChallengeAccepted
	 */
	public static void PostChallengeAccepted(String attributes){
		PyzeEvents.PyzeHealthAndFitness.postChallengeAccepted(PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * postChallengedFriend
	 */
	public static void PostChallengedFriend(String attributes){
		PyzeEvents.PyzeHealthAndFitness.postChallengedFriend(PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * postEnded
	 */
	public static void PostEnded(String attributes){
		// Nothing here pairs PostEnded with PostStarted; each call is independent and may come in
		// any order.
		PyzeEvents.PyzeHealthAndFitness.postEnded(PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * postGoalCompleted
	 */
	public static void PostGoalCompleted(String attributes){
		PyzeEvents.PyzeHealthAndFitness.postGoalCompleted(PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * postAchievementReceived
	 */
	public static void PostAchievementReceived(String attributes){
		PyzeEvents.PyzeHealthAndFitness.postAchievementReceived(PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * postStepGoalCompleted
	 */
	public static void PostStepGoalCompleted(String attributes){
		PyzeEvents.PyzeHealthAndFitness.postStepGoalCompleted(PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * postStarted
	 */
	public static void PostStarted(String attributes){
		PyzeEvents.PyzeHealthAndFitness.postStarted(PyzeUtil.stringToHashMap(attributes));
	}

}
