/*
 * Relays drone events (preflight and inflight checks, connection, takeoff and landing, flight
 * paths, camera work, flying modes and safety limits) to PyzeEvents.PyzeDrone. Each method hands
 * over its strings and ints in the order it received them. Only the last parameter, the attributes
 * text, is replaced with the map from PyzeUtil.stringToHashMap. Nothing is stored between calls
 * and no order is enforced, so a landing can be posted without an airborne event first.
 */
package com.valravik.android.pyzeunitybridge.pyzeevents;

import com.valravik.android.PyzeEvents;
import com.valravik.android.pyzeunitybridge.PyzeUtil;

public class PyzeDrone {
	
	/**
	 * Postpreflightcheckcompleted method
	 */
	public static void PostPreflightCheckCompleted(String preflightStatus,
			String storageStatus, int droneBatteryChargePercent, int deviceBatteryChargePercent, String droneCalibrationStatus, 
			String gpsSignalStatus, String attributes){
		// Battery charges are ints forwarded without clamping, so a value such as 150 or -1
		// reaches the SDK as given; the status arguments are free-form strings.
		PyzeEvents.PyzeDrone.postPreflightCheckCompleted(preflightStatus, storageStatus, droneBatteryChargePercent, 
				deviceBatteryChargePercent, droneCalibrationStatus, gpsSignalStatus, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * Postinflightcheckcompleted method
	 */
	public static void PostInflightCheckCompleted(String inFlightCheckStatus, 
			 String roll, String pitch, String yaw, String throttle, String trimmingSettings, String attributes){
		// Roll, pitch, yaw and throttle arrive as strings rather than numbers, so a caller with
		// 12.5 must format it as text itself; nothing is parsed here.
		PyzeEvents.PyzeDrone.postInflightCheckCompleted(inFlightCheckStatus, 
				 roll, pitch, yaw, throttle, trimmingSettings, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * Postconnected method
	 */
	public static void PostConnected(String attributes){
		PyzeEvents.PyzeDrone.postConnected(PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * Postdisconnected method
	 */
	public static void PostDisconnected(String reason, String attributes){
		// The reason is forwarded unchanged, so PyzeEvents handles a null or empty string.
		PyzeEvents.PyzeDrone.postDisconnected(reason, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * Postairborne method
	 */
	public static void PostAirborne(String status, String attributes){
		PyzeEvents.PyzeDrone.postAirborne(status, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * Postlanded method
	 */
	public static void PostLanded(String status, String attributes){
		PyzeEvents.PyzeDrone.postLanded(status, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * Postflightpathcreated method
	 */
	public static void PostFlightPathCreated(String flightPathIdentifier, String attributes){
		// The flight-path methods all pass flightPathIdentifier through untouched, so created,
		// uploaded, edited, deleted and completed events share one path's identifier only if the
		// caller reuses it.
		PyzeEvents.PyzeDrone.postFlightPathCreated(flightPathIdentifier, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * Postflightpathuploaded method
	 */
	public static void PostFlightPathUploaded(String flightPathIdentifier, String attributes){
		PyzeEvents.PyzeDrone.postFlightPathUploaded(flightPathIdentifier, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * Postflightpathedited method
	 */
	public static void PostFlightPathEdited(String flightPathIdentifier, String attributes){
		PyzeEvents.PyzeDrone.postFlightPathEdited(flightPathIdentifier, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * Postflightpathdeleted method
	 */
	public static void PostFlightPathDeleted(String flightPathIdentifier, String attributes){
		PyzeEvents.PyzeDrone.postFlightPathDeleted(flightPathIdentifier, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * Postflightpathcompleted method
	 */
	public static void PostFlightPathCompleted(String flightPathIdentifier, String attributes){
		PyzeEvents.PyzeDrone.postFlightPathCompleted(flightPathIdentifier, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * Postfirstpersonviewenabled method
	 */
	public static void PostFirstPersonViewEnabled(String firstPersonViewCode, String attributes){
		// Enabled and disabled take the same code parameter, so both events can be reported for
		// one view setting.
		PyzeEvents.PyzeDrone.postFirstPersonViewEnabled(firstPersonViewCode, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * Postfirstpersonviewdisabled method
	 */
	public static void PostFirstPersonViewDisabled(String firstPersonViewCode, String attributes){
		PyzeEvents.PyzeDrone.postFirstPersonViewDisabled(firstPersonViewCode, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * Poststartedaerialvideo method
	 */
	public static void PostStartedAerialVideo(String startAerialCode, String attributes){
		PyzeEvents.PyzeDrone.postStartedAerialVideo(startAerialCode, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * Poststartedaerialvideoidentifier method
	 */
	public static void PostStartedAerialVideo(String startAerialCode, String videoIdentifier, String attributes){
		// This overload shares its name with the one above; Java picks it for three string
		// arguments and forwards videoIdentifier too, while two arguments select the shorter form.
		PyzeEvents.PyzeDrone.postStartedAerialVideo(startAerialCode, videoIdentifier, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * Poststoppedaerialvideo method
	 */
	public static void PostStoppedAerialVideo(String stopAerialCode, String totalTimeRecorded, String attributes){
		// totalTimeRecorded is a string, so its unit and format are whatever the caller sends.
		PyzeEvents.PyzeDrone.postStoppedAerialVideo(stopAerialCode, totalTimeRecorded, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * Posttookaerialpicture method
	 */
	public static void PostTookAerialPicture(String pictureCode, String attributes){
		PyzeEvents.PyzeDrone.postTookAerialPicture(pictureCode, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * Poststartedaerialtimelapse method
	 */
	public static void PostStartedAerialTimelapse(String timeLapseCode, int totalTimeLapseFrames, String secondsBetweenShots, String attributes){
		// totalTimeLapseFrames is an int but secondsBetweenShots is a string, so a fractional
		// interval such as 0.5 can be passed as text.
		PyzeEvents.PyzeDrone.postStartedAerialTimelapse(timeLapseCode, totalTimeLapseFrames, secondsBetweenShots, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 * Poststoppedaerialtimelapse method
	 */
	public static void PostStoppedAerialTimelapse(String timeLapseCode, String attributes){
		PyzeEvents.PyzeDrone.postStoppedAerialTimelapse(timeLapseCode, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 *  Postrequestedreturntobase method
	 */
	public static void PostRequestedReturnToBase(String attributes){
		PyzeEvents.PyzeDrone.postRequestedReturnToBase(PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 *  Postswitchedtohelicopterflyingmode method
	 */
	public static void PostSwitchedToHelicopterFlyingMode(String attributes){
		PyzeEvents.PyzeDrone.postSwitchedToHelicopterFlyingMode(PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 *  Postswitchedtoattitudeflyingmode method
	 */
	public static void PostSwitchedToAltitudeFlyingMode(String attributes){
		// Callers reach this method by the Altitude spelling, and the event it posts is the SDK's
		// postSwitchedToAttitudeFlyingMode.
		PyzeEvents.PyzeDrone.postSwitchedToAttitudeFlyingMode(PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 *  Postswitchedtogpsholdflyingmode method
	 */
	public static void PostSwitchedToGPSHoldFlyingMode(String attributes){
		PyzeEvents.PyzeDrone.postSwitchedToGPSHoldFlyingMode(PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 *  Postswitchedtocustomflyingmode method
	 */
	public static void PostSwitchedToCustomFlyingMode(int customFlyingModeCode, String attributes){
		// The int code is passed as is, and this class gives it no meaning.
		PyzeEvents.PyzeDrone.postSwitchedToCustomFlyingMode(customFlyingModeCode, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 *  Postsetmaxaltitude method
	 */
	public static void PostSetMaxAltitude(int altitudeInMeters, String attributes){
		// altitudeInMeters is an int, so this bridge cannot express a limit finer than a whole
		// meter.
		PyzeEvents.PyzeDrone.postSetMaxAltitude(altitudeInMeters, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 *  Postsetautoreturn method
	 */
	public static void PostSetAutoReturnInSeconds(int seconds, String attributes){
		// The timeout is whole seconds and has no lower bound, so 0 or a negative value is passed
		// on.
		PyzeEvents.PyzeDrone.postSetAutoReturnInSeconds(seconds, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 *  Postsetautoreturnwhenlowmemory method
	 */
	public static void PostSetAutoReturnWhenLowMemory(int availableMemoryInKilobytes, String attributes){
		// The threshold is in kilobytes, so a value in megabytes must be multiplied by 1024 first;
		// for example, 2 MB becomes 2048.
		PyzeEvents.PyzeDrone.postSetAutoReturnWhenLowMemory(availableMemoryInKilobytes, PyzeUtil.stringToHashMap(attributes));
	}
	
	/**
	 *  Postsetautoreturnwhenlowbattery method
	 */
	public static void PostSetAutoReturnWhenLowBattery(int availableBatterPercentage, String attributes){
		// The battery threshold is a percentage int with no 0 to 100 check here.
		PyzeEvents.PyzeDrone.postSetAutoReturnWhenLowBattery(availableBatterPercentage, PyzeUtil.stringToHashMap(attributes));
	}
	
	
	

}
