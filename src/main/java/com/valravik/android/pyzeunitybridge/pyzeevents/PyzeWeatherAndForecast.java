/*
 * Static wrappers forward weather and forecast request and response events to
 * PyzeEvents.PyzeWeatherAndForecast. In each method the final string becomes the extra map through
 * PyzeUtil.stringToHashMap. Strings that describe a location or map bounds go through
 * PyzeUtil.stringToPyzeGeoPoint, while int and long arguments pass straight through. Request
 * methods carry descriptive arguments, and most response methods carry only the extra map. No
 * state is held, so the calls can come in any order.
 */
package com.valravik.android.pyzeunitybridge.pyzeevents;

import com.valravik.android.PyzeEvents;
import com.valravik.android.pyzeunitybridge.PyzeUtil;

public class PyzeWeatherAndForecast {

    /**
     * weatherType and forecastType are plain ints passed on without conversion, and no range check
     * is made here.
     */
    public static void PostWeatherRequestedForType(int weatherType, int forecastType, String extra) {
        PyzeEvents.PyzeWeatherAndForecast.postWeatherRequestedForType(weatherType,forecastType,PyzeUtil.stringToHashMap(extra));
    }

    /**
     * latitudeLongitude is a single long, not a geo point, and it is forwarded as given together
     * with history.
     */
    public static void PostWeatherHistoricalRequest(long latitudeLongitude, long history, String extra) {
        PyzeEvents.PyzeWeatherAndForecast.postWeatherHistoricalRequest(latitudeLongitude,history,PyzeUtil.stringToHashMap(extra));
    }

    /**
     * Only mapBounds is parsed into a geo point; sourceAndMetaData stays a raw string.
     */
    public static void PostWeatherStationsRequestWithClusterData(String sourceAndMetaData, String mapBounds, String extra) {
        PyzeEvents.PyzeWeatherAndForecast.postWeatherStationsRequestWithClusterData(sourceAndMetaData,PyzeUtil.stringToPyzeGeoPoint(mapBounds),PyzeUtil.stringToHashMap(extra));
    }

    public static void PostWeatherMapLayersRequested(String layerAndMetaData, String extra) {
        PyzeEvents.PyzeWeatherAndForecast.postWeatherMapLayersRequested(layerAndMetaData,PyzeUtil.stringToHashMap(extra));
    }

    /**
     * The first string becomes a geo point; the second is the extra payload map.
     */
    public static void PostWeatherRequestForUVIndexAtPoint(String point, String extra) {
        PyzeEvents.PyzeWeatherAndForecast.postWeatherRequestForUVIndexAtPoint(PyzeUtil.stringToPyzeGeoPoint(point),PyzeUtil.stringToHashMap(extra));
    }

    /**
     * This response form takes just the weather type int and the extra map, unlike the request
     * form, which also takes a forecast type.
     */
    public static void PostWeatherResponseForType(int weatherType, String extra) {
        PyzeEvents.PyzeWeatherAndForecast.postWeatherResponseForType(weatherType,PyzeUtil.stringToHashMap(extra));
    }

    public static void PostWeatherResponseForHistoricalData(String extra) {
        PyzeEvents.PyzeWeatherAndForecast.postWeatherResponseForHistoricalData(PyzeUtil.stringToHashMap(extra));
    }

    public static void PostWeatherStationResponseData(String extra) {
        PyzeEvents.PyzeWeatherAndForecast.postWeatherStationResponseData(PyzeUtil.stringToHashMap(extra));
    }

    public static void PostWeatherMapLayersResponse(String extra) {
        PyzeEvents.PyzeWeatherAndForecast.postWeatherMapLayersResponse(PyzeUtil.stringToHashMap(extra));
    }

    public static void PostWeatherResponseForUVIndex(String extra) {
        PyzeEvents.PyzeWeatherAndForecast.postWeatherResponseForUVIndex(PyzeUtil.stringToHashMap(extra));
    }

    public static void PostForecastRequestForKeywords(String keyWords, String extra) {
        PyzeEvents.PyzeWeatherAndForecast.postForecastRequestForKeywords(keyWords,PyzeUtil.stringToHashMap(extra));
    }

    public static void PostForecastResponseForKeywords(String extra) {
        PyzeEvents.PyzeWeatherAndForecast.postForecastResponseForKeywords(PyzeUtil.stringToHashMap(extra));
    }

    /**
     * forecastType is forwarded as an int with no check here.
     */
    public static void PostForecastFetch(int forecastType, String extra) {
        PyzeEvents.PyzeWeatherAndForecast.postForecastFetch(forecastType,PyzeUtil.stringToHashMap(extra));
    }

    public static void PostForecastFetchResponse(String extra) {
        PyzeEvents.PyzeWeatherAndForecast.postForecastFetchResponse(PyzeUtil.stringToHashMap(extra));
    }
}
