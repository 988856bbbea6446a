/*
 * Carries game-play events to PyzeEvents.PyzeGaming: levels, power-ups, purchases, achievements,
 * summary and board views, help, challenges, and whole-game start and end. Each method forwards
 * its leading strings untouched and converts the final attributes string into a map with
 * PyzeUtil.stringToHashMap. No state is shared, so start and end calls are not checked against
 * each other.
 */
package com.valravik.android.pyzeunitybridge.pyzeevents;

import com.valravik.android.PyzeEvents;
import com.valravik.android.pyzeunitybridge.PyzeUtil;

public class PyzeGaming {
	
	/**
	 * PostLevelStarted
	 */
	public static void PostLevelStarted(String level, String attributes){
		PyzeEvents.PyzeGaming.postLevelStarted(level, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * PostLevelEnded
	 */
	public static void PostLevelEnded(String level, String score, String success, String attributes){
		// score and success are both strings, so an outcome is sent as text such as "true" and is
		// not validated.
		PyzeEvents.PyzeGaming.postLevelEnded(level, score, success, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * Postpowerupconsumed
	 */
	public static void PostPowerUpConsumed(String level, String powerUpType, String value, String attributes){
		PyzeEvents.PyzeGaming.postPowerUpConsumed(level, powerUpType, value, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * Postingameitempurchased
	 */
	public static void PostInGameItemPurchased(String itemID, String itemType, String value, String attributes){
		PyzeEvents.PyzeGaming.postInGameItemPurchased(itemID, itemType, value, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * Postachievementearned
	 */
	public static void PostAchievementEarned(String achievementID, String achievementType, String attributes){
		PyzeEvents.PyzeGaming.postAchievementEarned(achievementID, achievementType, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * Postsummaryviewed
	 */
	public static void PostSummaryViewed(String level, String type, String attributes){
		PyzeEvents.PyzeGaming.postSummaryViewed(level, type, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * Postleaderboardviewed
	 */
	public static void PostLeaderBoardViewed(String level, String score, String attributes){
		PyzeEvents.PyzeGaming.postLeaderBoardViewed(level, score, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * Postscorecardviewed
	 */
	public static void PostScorecardViewed(String level, String score, String attributes){
		PyzeEvents.PyzeGaming.postScorecardViewed(level, score, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * Posthelpviewed
	 */
	public static void PostHelpViewed(String topic, String attributes){
		PyzeEvents.PyzeGaming.postHelpViewed(topic, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * Posttutorialviewed
	 */
	public static void PostTutorialviewed(String topic, String attributes){
		// The Java name ends in a lowercase viewed, so a caller that looks it up by name must use
		// PostTutorialviewed exactly, even though it posts postTutorialViewed.
		PyzeEvents.PyzeGaming.postTutorialViewed(topic, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * Postfriendchallenged
	 */
	public static void PostFriendChallenged( String attributes){
		// The three challenge methods carry only attributes, so details such as which friend was
		// challenged must go inside the attributes text.
		PyzeEvents.PyzeGaming.postFriendChallenged(PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * Postchallengeaccepted
	 */
	public static void PostChallengeAccepted( String attributes){
		PyzeEvents.PyzeGaming.postChallengeAccepted(PyzeUtil.stringToHashMap(attributes));
	}

	/**
	 * Postchallengedeclined
	 */
	public static void PostChallengeDeclined( String attributes){
		PyzeEvents.PyzeGaming.postChallengeDeclined(PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 *  PostgameStarted
	 */
	public static void PostGameStarted( String level, String attributes){
		// This method is named PostGameStarted but forwards to postGameStart, with the starting
		// level as its one fixed argument.
		PyzeEvents.PyzeGaming.postGameStart(level, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * PostGameEnd
	 */
	public static void PostGameEnd(String levelsPlayed, String levelsWon, String attributes){
		// levelsPlayed and levelsWon are strings, so 5 played and 3 won are sent as "5" and "3"
		// with no numeric check.
		PyzeEvents.PyzeGaming.postGameEnd(levelsPlayed, levelsWon, PyzeUtil.stringToHashMap(attributes));
	}
}
