/*
 * Builds the URLs for event upload, in-app message requests and tag requests from fixed constants.
 * Event URLs use a single base. In-app and tag URLs switch to their dev endpoints when
 * PyzeMetrics.getDevModeMetaValue reports dev mode for the context held by PyzeManager. Every
 * getter passes its URL through withServerSetting, so the valravik.server system property
 * redirects all requests while keeping their paths. The in-app suffixes are appended after that
 * rewrite.
 */
package com.valravik.android.service;

import com.valravik.android.PyzeManager;
import com.valravik.android.PyzeMetrics;

/**
 * Class to abstract access to the API endpoints to which Pyze
 * sends events.
 */
public class PyzeRestAPI {

    /**
     * The base URL for events.
     */
    private static final String PYZE_API_URL = "https://mj.valravik.com";
    /**
     * Path to which events are uploaded.
     */
    private static String PYZE_API_URL_CLASSES = "/";

    /**
     * These suffixes are joined to the in-app endpoint, which already ends in a slash, so none of
     * them starts with one.
     */
    private static final String IN_APP_MSG_COUNT = "count/";
    private static final String IN_APP_MSG_METADATA = "newUnFetched/";
    private static final String IN_APP_MSG_GET_MESSAGE = "getmessage/";
    private static final String IN_APP_MSG_GET_MESSAGE_ALL = "getInAppMessages";

    private static final String PYZE_IN_APP_END_POINT = "https://inapp-ext.valravik.com/api/inapp/";
    private static final String PYZE_DEVMODE_INAPP_ENDPOINT = "https://inapp-ext-dev.valravik.com/api/devmode/inapp/";
    private static final String GET_TAGS = "https://growth.valravik.com/api/user-personalization/gettags";
    private static final String PYZE_PER_ENDPOINT = "https://tags-ext.valravik.com/api/user-personalization/gettags";
    private static final String PYZE_DEVMODE_PER_ENDPOINT = "https://tags-ext-dev.valravik.com/api/devmode/user-personalization/gettags";

    public static String getPyzeRestApiUrl() {
        return withServerSetting(PYZE_API_URL);
    }

    /**
     * When the system property valravik.server is set (for example http://127.0.0.1:8123), it
     * takes the place of the URL's scheme and host; the path stays.
     */
    private static String withServerSetting(String url) {
        String server = System.getProperty("valravik.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        // The path starts at the first slash after the scheme's double slash. The event base has
        // no such slash, so path is -1 and the result is the server value alone. For the in-app
        // endpoint the path found is /api/inapp/, so the result is the server value followed by
        // /api/inapp/.
        int path = url.indexOf('/', url.indexOf("//") + 2);
        return server + (path < 0 ? "" : url.substring(path));
    }

    /**
     * The event base has no path, so after a server rewrite the slash appended here becomes the
     * whole upload path.
     */
    public static String getPyzeRestApiUrlClasses() {
        return getPyzeRestApiUrl() + PYZE_API_URL_CLASSES;
    }

    public static String getPyzeInAppEndPoint() {
        String url = PYZE_IN_APP_END_POINT;
        // The dev-mode check runs on every call here, so each URL reflects the setting at the
        // moment it is built.
        if (PyzeMetrics.getDevModeMetaValue(PyzeManager.getContext())) {
            url = PYZE_DEVMODE_INAPP_ENDPOINT;
        }
        return withServerSetting(url);
    }

    public static String getUnreadMessageCountApi() {
        return getPyzeInAppEndPoint() + IN_APP_MSG_COUNT;
    }

    public static String getUnreadMessageMetadataApi() {
        return getPyzeInAppEndPoint() + IN_APP_MSG_METADATA;
    }

    public static String getUnreadMessageApi() {
        return getPyzeInAppEndPoint() + IN_APP_MSG_GET_MESSAGE;
    }

    public static String getAllUnreadMessagesApi() {
        return getPyzeInAppEndPoint() + IN_APP_MSG_GET_MESSAGE_ALL;
    }

    /**
     * Chooses between the tags endpoint and its dev form in the same way getPyzeInAppEndPoint
     * does, and then applies the server rewrite.
     */
    public static String getTagsUrl() {
        String url = PYZE_PER_ENDPOINT;
        if (PyzeMetrics.getDevModeMetaValue(PyzeManager.getContext())) {
            url = PYZE_DEVMODE_PER_ENDPOINT;
        }
        return withServerSetting(url);
    }
}
