/*
 * Builds analytics events as JSON and hands each one to PyzePost.save with the type code "e". Each
 * built-in method in the nested classes calls post with a fixed event name, the caller's attribute
 * map and its own arguments as name-value pairs. post merges these into a fresh map and passes it
 * to postCustomEventWithAttributes, the one place that checks for a context, builds the JSON and
 * saves it. No state is kept here: the context comes from PyzeManager per call, and without it
 * each call only logs an error. Geographic points are turned into nested JSON objects by toJson
 * before they join the pairs.
 */
package com.valravik.android;

import android.content.Context;

import com.valravik.android.constants.Constants;
import com.valravik.android.events.dto.CommonModel;
import com.valravik.android.service.client.PyzePost;
import com.valravik.android.utils.Log;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Custom events, and the built-in events of each category. An event is named by its category and
 * action in words, such as "Account Login Offered", and carries the given attributes (a null map
 * counts as empty) with each named argument under its parameter name.
 */
public class PyzeEvents {

    /**
     * Same as posting with null attributes, so the event is saved with an empty attributes object.
     */
    public static void postCustomEvent(String eventName) {
        postCustomEventWithAttributes(eventName, null);
    }

    /**
     * Saves one event through PyzePost; nothing is returned, and failures are logged rather than
     * thrown to the caller.
     */
    public static void postCustomEventWithAttributes(String eventName, HashMap<String, Object> attributes) {
        Context context = PyzeManager.getContext();
        // While PyzeManager holds no context, the event is dropped after an error log: it is
        // neither built nor stored, so nothing posted in that state is queued for later.
        if (context == null) {
            Log.e("Call Pyze.initialize before posting the event " + eventName);
            return;
        }
        try {
            // The base JSON from CommonModel for the type "event" is built first. The two puts
            // below come after it, so they replace any "event" or "attributes" keys it might
            // already hold.
            JSONObject event = CommonModel.getInstanceForType(context, "event").toJson(context);
            event.put("event", eventName);
            // The attributes key is set in every event that gets this far, even with no
            // attributes, so the saved shape does not depend on what the caller passed.
            event.put("attributes", attributes == null ? new JSONObject() : new JSONObject(attributes));
            // The type code "e" marks an event; Pyze.deleteUser saves through the same call with
            // "d". The last two arguments match the null and false that deleteUser passes.
            PyzePost.save(context, "e", event, null, false);
        } catch (JSONException e) {
            Log.e("Error while posting the event " + eventName, e);
        }
    }

    /**
     * Unlike the category methods, the given name is used as it stands. The start time joins the
     * attributes under eventStartTime as a boxed Double and replaces any eventStartTime key in the
     * caller's map. For example, postTimedWithEventName("Load", 1.5, {"screen":"home"}) posts
     * "Load" with screen "home" and eventStartTime 1.5.
     */
    public static void postTimedWithEventName(String eventName, double eventStartTime, HashMap<String, Object> attributes) {
        post(eventName, attributes, "eventStartTime", eventStartTime);
    }

    /**
     * Posts the event with the attributes and the named values, given as name, value, name, value.
     */
    static void post(String eventName, HashMap<String, Object> attributes, Object... namedValues) {
        // The attributes are copied, so adding the named values below never changes the caller's
        // map; a null map starts an empty one.
        HashMap<String, Object> allAttributes = attributes == null ? new HashMap<String, Object>() : new HashMap<>(attributes);
        // The pairs must come in even count, with a String at each even index. An odd count throws
        // ArrayIndexOutOfBoundsException at the last name, and a non-String name throws
        // ClassCastException; either way nothing is posted.
        for (int i = 0; i < namedValues.length; i += 2) {
            // Named values are put after the copy, so they win over caller attributes of the same
            // name. For example, postLevelStarted("3", {"level":"1","mode":"hard"}) gives level
            // "3" and mode "hard". A null value stays in the map as a null entry.
            allAttributes.put((String) namedValues[i], namedValues[i + 1]);
        }
        // With no named values the loop does nothing, and only the copied attributes are posted.
        postCustomEventWithAttributes(eventName, allAttributes);
    }

    /**
     * Turns a point into a map with the keys latitude and longitude, read from its two fields.
     */
    private static JSONObject toJson(PyzeGeoPoint point) {
        // A null point gives null, which post then stores as a null value under the parameter's
        // name.
        if (point == null) {
            return null;
        }
        HashMap<String, Object> json = new HashMap<>();
        json.put("latitude", point.latitude);
        json.put("longitude", point.longitude);
        // The resulting JSONObject becomes a nested object inside the event's attributes.
        return new JSONObject(json);
    }

    /**
     * Account events, each with a fixed name that begins "Account".
     */
    public static class PyzeAccount {
        public static void postLoginOffered(HashMap<String, Object> attributes) {
            post("Account Login Offered", attributes);
        }

        public static void postLoginStarted(HashMap<String, Object> attributes) {
            post("Account Login Started", attributes);
        }

        /**
         * The provider goes in as serviceProvider; the three social methods differ only in the
         * last word of the event name.
         */
        public static void postSocialLoginOffered(String serviceProvider, HashMap<String, Object> attributes) {
            post("Account Social Login Offered", attributes, "serviceProvider", serviceProvider);
        }

        public static void postSocialLoginStarted(String serviceProvider, HashMap<String, Object> attributes) {
            post("Account Social Login Started", attributes, "serviceProvider", serviceProvider);
        }

        public static void postSocialLoginCompleted(String serviceProvider, HashMap<String, Object> attributes) {
            post("Account Social Login Completed", attributes, "serviceProvider", serviceProvider);
        }

        public static void postRegistrationOffered(HashMap<String, Object> attributes) {
            post("Account Registration Offered", attributes);
        }

        public static void postRegistrationStarted(HashMap<String, Object> attributes) {
            post("Account Registration Started", attributes);
        }

        public static void postRegistrationCompleted(HashMap<String, Object> attributes) {
            post("Account Registration Completed", attributes);
        }

        /**
         * nativeOrSocial is boxed and kept as a boolean, not turned into text. Both named values
         * override caller attributes of the same name.
         */
        public static void postLoginCompleted(boolean nativeOrSocial, String serviceProviderOrLogin, HashMap<String, Object> attributes) {
            post("Account Login Completed", attributes, "nativeOrSocial", nativeOrSocial, "serviceProviderOrLogin", serviceProviderOrLogin);
        }

        public static void postLogoutCompleted(HashMap<String, Object> attributes) {
            post("Account Logout Completed", attributes);
        }

        public static void postPasswordResetRequested(HashMap<String, Object> attributes) {
            post("Account Password Reset Requested", attributes);
        }

        public static void postPasswordResetCompleted(HashMap<String, Object> attributes) {
            post("Account Password Reset Completed", attributes);
        }
    }

    /**
     * Advocacy events post the caller's attributes alone; no named values are added.
     */
    public static class PyzeAdvocacy {
        public static void postRequestForFeedback(HashMap<String, Object> attributes) {
            post("Advocacy Request For Feedback", attributes);
        }

        public static void postFeedbackProvided(HashMap<String, Object> attributes) {
            post("Advocacy Feedback Provided", attributes);
        }

        public static void postRequestRating(HashMap<String, Object> attributes) {
            post("Advocacy Request Rating", attributes);
        }
    }

    /**
     * Each Bitcoin method posts only the caller's attributes under its fixed name, so any amount
     * or address has to be put in the map.
     */
    public static class PyzeBitcoin {
        public static void postSentBitCoins(HashMap<String, Object> attributes) {
            post("Bitcoin Sent Bit Coins", attributes);
        }

        public static void postRequestedBitCoins(HashMap<String, Object> attributes) {
            post("Bitcoin Requested Bit Coins", attributes);
        }

        public static void postReceivedBitCoins(HashMap<String, Object> attributes) {
            post("Bitcoin Received Bit Coins", attributes);
        }

        public static void postViewedTransactions(HashMap<String, Object> attributes) {
            post("Bitcoin Viewed Transactions", attributes);
        }

        public static void postImportedPrivateKey(HashMap<String, Object> attributes) {
            post("Bitcoin Imported Private Key", attributes);
        }

        public static void postScannedPrivateKey(HashMap<String, Object> attributes) {
            post("Bitcoin Scanned Private Key", attributes);
        }
    }

    /**
     * Started, Completed, Abandoned and Failed are four separate event names. No argument links
     * one stage to another, so linking them rests on attributes the caller adds.
     */
    public static class PyzeCommerceBilling {
        public static void postBillingStarted(HashMap<String, Object> attributes) {
            post("Commerce Billing Started", attributes);
        }

        public static void postBillingCompleted(HashMap<String, Object> attributes) {
            post("Commerce Billing Completed", attributes);
        }

        public static void postBillingAbandoned(HashMap<String, Object> attributes) {
            post("Commerce Billing Abandoned", attributes);
        }

        public static void postBillingFailed(HashMap<String, Object> attributes) {
            post("Commerce Billing Failed", attributes);
        }
    }

    /**
     * Checkout uses the same four-stage naming as billing, payment and shipping.
     */
    public static class PyzeCommerceCheckout {
        public static void postCheckoutStarted(HashMap<String, Object> attributes) {
            post("Commerce Checkout Started", attributes);
        }

        public static void postCheckoutCompleted(HashMap<String, Object> attributes) {
            post("Commerce Checkout Completed", attributes);
        }

        public static void postCheckoutAbandoned(HashMap<String, Object> attributes) {
            post("Commerce Checkout Abandoned", attributes);
        }

        public static void postCheckoutFailed(HashMap<String, Object> attributes) {
            post("Commerce Checkout Failed", attributes);
        }
    }

    /**
     * Create, add and remove carry curatedListLabel, while browse, share and publish carry
     * curatedListDetails instead.
     */
    public static class PyzeCommerceCuratedList {
        public static void postCreated(String curatedListId, String curatedListLabel, HashMap<String, Object> attributes) {
            post("Commerce Curated List Created", attributes, "curatedListId", curatedListId, "curatedListLabel", curatedListLabel);
        }

        public static void postBrowsed(String curatedListId, String curatedListDetails, HashMap<String, Object> attributes) {
            post("Commerce Curated List Browsed", attributes, "curatedListId", curatedListId, "curatedListDetails", curatedListDetails);
        }

        /**
         * The key itemId is sent as written, with a lower-case d, while the wish list and support
         * classes use itemID, so the keys differ between these events.
         */
        public static void postAddedItem(String curatedListId, String curatedListLabel, String itemId, HashMap<String, Object> attributes) {
            post("Commerce Curated List Added Item", attributes, "curatedListId", curatedListId, "curatedListLabel", curatedListLabel, "itemId", itemId);
        }

        public static void postRemovedItem(String curatedListId, String curatedListLabel, String itemId, HashMap<String, Object> attributes) {
            post("Commerce Curated List Removed Item", attributes, "curatedListId", curatedListId, "curatedListLabel", curatedListLabel, "itemId", itemId);
        }

        public static void postShared(String curatedListId, String curatedListDetails, HashMap<String, Object> attributes) {
            post("Commerce Curated List Shared", attributes, "curatedListId", curatedListId, "curatedListDetails", curatedListDetails);
        }

        public static void postPublished(String curatedListId, String curatedListDetails, HashMap<String, Object> attributes) {
            post("Commerce Curated List Published", attributes, "curatedListId", curatedListId, "curatedListDetails", curatedListDetails);
        }
    }

    public static class PyzeCommerceDiscovery {
        /**
         * resultPage is an int and is kept as a number. For example, postSearched("boots", 2,
         * null) sends searchString "boots" and resultPage 2.
         */
        public static void postSearched(String searchString, int resultPage, HashMap<String, Object> attributes) {
            post("Commerce Discovery Searched", attributes, "searchString", searchString, "resultPage", resultPage);
        }

        public static void postBrowsedCategory(String searchString, HashMap<String, Object> attributes) {
            post("Commerce Discovery Browsed Category", attributes, "searchString", searchString);
        }

        public static void postBrowsedDeals(String searchString, HashMap<String, Object> attributes) {
            post("Commerce Discovery Browsed Deals", attributes, "searchString", searchString);
        }

        public static void postBrowsedRecommendations(String searchString, HashMap<String, Object> attributes) {
            post("Commerce Discovery Browsed Recommendations", attributes, "searchString", searchString);
        }

        /**
         * start and end are sent as the given strings, with no parsing or checks.
         */
        public static void postBrowsedPrevOrders(String start, String end, HashMap<String, Object> attributes) {
            post("Commerce Discovery Browsed Prev Orders", attributes, "start", start, "end", end);
        }
    }

    /**
     * Only postItemRateOn5Scale adds named values here. Its rating is a String, unlike the int
     * ratings in the content and media classes.
     */
    public static class PyzeCommerceItem {
        public static void postViewedItem(HashMap<String, Object> attributes) {
            post("Commerce Item Viewed Item", attributes);
        }

        public static void postScannedItem(HashMap<String, Object> attributes) {
            post("Commerce Item Scanned Item", attributes);
        }

        public static void postViewedReviews(HashMap<String, Object> attributes) {
            post("Commerce Item Viewed Reviews", attributes);
        }

        public static void postViewedDetails(HashMap<String, Object> attributes) {
            post("Commerce Item Viewed Details", attributes);
        }

        public static void postViewedPrice(HashMap<String, Object> attributes) {
            post("Commerce Item Viewed Price", attributes);
        }

        public static void postItemShareItem(HashMap<String, Object> attributes) {
            post("Commerce Item Share Item", attributes);
        }

        public static void postItemRateOn5Scale(String itemName, String rating, HashMap<String, Object> attributes) {
            post("Commerce Item Rate On 5 Scale", attributes, "itemName", itemName, "rating", rating);
        }
    }

    /**
     * The method postPaymentCompleteed posts the name "Commerce Payment Completed": here, as
     * elsewhere, the event name comes from the string, not the method name.
     */
    public static class PyzeCommercePayment {
        public static void postPaymentStarted(HashMap<String, Object> attributes) {
            post("Commerce Payment Started", attributes);
        }

        public static void postPaymentCompleteed(HashMap<String, Object> attributes) {
            post("Commerce Payment Completed", attributes);
        }

        public static void postPaymentAbandoned(HashMap<String, Object> attributes) {
            post("Commerce Payment Abandoned", attributes);
        }

        public static void postPaymentFailed(HashMap<String, Object> attributes) {
            post("Commerce Payment Failed", attributes);
        }
    }

    /**
     * The amount is an int and stays a number in the attributes.
     */
    public static class PyzeCommerceRevenue {
        public static void postRevenue(int amount, HashMap<String, Object> attributes) {
            post("Commerce Revenue", attributes, "amount", amount);
        }

        /**
         * Shares the name "Commerce Revenue" with the overload above and adds paymentGateway. For
         * example, postRevenue(499, "play-store", {"item":"sword"}) gives item "sword", amount 499
         * and paymentGateway "play-store".
         */
        public static void postRevenue(int amount, String paymentGateway, HashMap<String, Object> attributes) {
            post("Commerce Revenue", attributes, "amount", amount, "paymentGateway", paymentGateway);
        }

        /**
         * The three wallet methods differ from postRevenue only in their event names, and none
         * takes a gateway.
         */
        public static void postRevenueUsingApplePay(int amount, HashMap<String, Object> attributes) {
            post("Commerce Revenue Using Apple Pay", attributes, "amount", amount);
        }

        public static void postRevenueUsingSamsungPay(int amount, HashMap<String, Object> attributes) {
            post("Commerce Revenue Using Samsung Pay", attributes, "amount", amount);
        }

        public static void postRevenueUsingGooglePay(int amount, HashMap<String, Object> attributes) {
            post("Commerce Revenue Using Google Pay", attributes, "amount", amount);
        }
    }

    /**
     * Shipping uses the same four stages as billing, each posting the caller's attributes alone.
     */
    public static class PyzeCommerceShipping {
        public static void postShippingStarted(HashMap<String, Object> attributes) {
            post("Commerce Shipping Started", attributes);
        }

        public static void postShippingCompleted(HashMap<String, Object> attributes) {
            post("Commerce Shipping Completed", attributes);
        }

        public static void postShippingAbandoned(HashMap<String, Object> attributes) {
            post("Commerce Shipping Abandoned", attributes);
        }

        public static void postShippingFailed(HashMap<String, Object> attributes) {
            post("Commerce Shipping Failed", attributes);
        }
    }

    /**
     * All five support methods carry orderNumber as a named value.
     */
    public static class PyzeCommerceSupport {
        public static void postLiveChatStartedWithTopic(String topic, String orderNumber, HashMap<String, Object> attributes) {
            post("Commerce Support Live Chat Started With Topic", attributes, "topic", topic, "orderNumber", orderNumber);
        }

        public static void postLiveChatEndedWithTopic(String topic, String orderNumber, HashMap<String, Object> attributes) {
            post("Commerce Support Live Chat Ended With Topic", attributes, "topic", topic, "orderNumber", orderNumber);
        }

        /**
         * itemID is added between topic and orderNumber; the order matters only if names repeat,
         * which they do not here.
         */
        public static void postTicketCreated(String topic, String itemID, String orderNumber, HashMap<String, Object> attributes) {
            post("Commerce Support Ticket Created", attributes, "topic", topic, "itemID", itemID, "orderNumber", orderNumber);
        }

        public static void postFeedbackReceived(String feedback, String orderNumber, HashMap<String, Object> attributes) {
            post("Commerce Support Feedback Received", attributes, "feedback", feedback, "orderNumber", orderNumber);
        }

        public static void postQualityOfServiceRated(String comment, String rating, String orderNumber, HashMap<String, Object> attributes) {
            post("Commerce Support Quality Of Service Rated", attributes, "comment", comment, "rating", rating, "orderNumber", orderNumber);
        }
    }

    /**
     * Each wish list event carries wishlistID. Type, category and item ID appear only where the
     * method takes them.
     */
    public static class PyzeCommerceWishList {
        public static void postCreated(String wishlistID, String wishlistType, HashMap<String, Object> attributes) {
            post("Commerce Wish List Created", attributes, "wishlistID", wishlistID, "wishlistType", wishlistType);
        }

        public static void postBrowsed(String wishlistID, HashMap<String, Object> attributes) {
            post("Commerce Wish List Browsed", attributes, "wishlistID", wishlistID);
        }

        public static void postAddedItem(String wishlistID, String itemCategory, String itemID, HashMap<String, Object> attributes) {
            post("Commerce Wish List Added Item", attributes, "wishlistID", wishlistID, "itemCategory", itemCategory, "itemID", itemID);
        }

        public static void postRemovedItem(String wishlistID, String itemCategory, String itemID, HashMap<String, Object> attributes) {
            post("Commerce Wish List Removed Item", attributes, "wishlistID", wishlistID, "itemCategory", itemCategory, "itemID", itemID);
        }

        public static void postShared(String wishlistID, HashMap<String, Object> attributes) {
            post("Commerce Wish List Shared", attributes, "wishlistID", wishlistID);
        }
    }

    /**
     * Content is identified by name, type and ID in each method except postSearched, which sends
     * only searchTerm.
     */
    public static class PyzeContent {
        public static void postViewed(String contentName, String contentType, String contentID, HashMap<String, Object> attributes) {
            post("Content Viewed", attributes, "contentName", contentName, "contentType", contentType, "contentID", contentID);
        }

        public static void postSearched(String searchTerm, HashMap<String, Object> attributes) {
            post("Content Searched", attributes, "searchTerm", searchTerm);
        }

        /**
         * rating is an int and kept as a number. No range is enforced, so values outside one to
         * five are sent as given.
         */
        public static void postRatedOn5PointScale(String contentName, String contentType, String contentID, int rating, HashMap<String, Object> attributes) {
            post("Content Rated On 5 Point Scale", attributes, "contentName", contentName, "contentType", contentType, "contentID", contentID, "rating", rating);
        }

        public static void postRatedThumbsUp(String contentName, String contentType, String contentID, HashMap<String, Object> attributes) {
            post("Content Rated Thumbs Up", attributes, "contentName", contentName, "contentType", contentType, "contentID", contentID);
        }

        public static void postRatedThumbsDown(String contentName, String contentType, String contentID, HashMap<String, Object> attributes) {
            post("Content Rated Thumbs Down", attributes, "contentName", contentName, "contentType", contentType, "contentID", contentID);
        }
    }

    /**
     * Status strings and codes are sent as text, while the int settings such as altitude and
     * seconds are sent as numbers.
     */
    public static class PyzeDrone {
        /**
         * Six named values, put in argument order. The two battery percentages are ints and are
         * not range-checked.
         */
        public static void postPreflightCheckCompleted(String preflightStatus, String storageStatus, int droneBatteryChargePercent, int deviceBatteryChargePercent, String droneCalibrationStatus, String gpsSignalStatus, HashMap<String, Object> attributes) {
            post("Drone Preflight Check Completed", attributes, "preflightStatus", preflightStatus, "storageStatus", storageStatus, "droneBatteryChargePercent", droneBatteryChargePercent, "deviceBatteryChargePercent", deviceBatteryChargePercent, "droneCalibrationStatus", droneCalibrationStatus, "gpsSignalStatus", gpsSignalStatus);
        }

        public static void postInflightCheckCompleted(String inFlightCheckStatus, String roll, String pitch, String yaw, String throttle, String trimmingSettings, HashMap<String, Object> attributes) {
            post("Drone Inflight Check Completed", attributes, "inFlightCheckStatus", inFlightCheckStatus, "roll", roll, "pitch", pitch, "yaw", yaw, "throttle", throttle, "trimmingSettings", trimmingSettings);
        }

        public static void postConnected(HashMap<String, Object> attributes) {
            post("Drone Connected", attributes);
        }

        public static void postDisconnected(String reason, HashMap<String, Object> attributes) {
            post("Drone Disconnected", attributes, "reason", reason);
        }

        public static void postAirborne(String status, HashMap<String, Object> attributes) {
            post("Drone Airborne", attributes, "status", status);
        }

        public static void postLanded(String status, HashMap<String, Object> attributes) {
            post("Drone Landed", attributes, "status", status);
        }

        public static void postFlightPathCreated(String flightPathIdentifier, HashMap<String, Object> attributes) {
            post("Drone Flight Path Created", attributes, "flightPathIdentifier", flightPathIdentifier);
        }

        public static void postFlightPathUploaded(String flightPathIdentifier, HashMap<String, Object> attributes) {
            post("Drone Flight Path Uploaded", attributes, "flightPathIdentifier", flightPathIdentifier);
        }

        public static void postFlightPathEdited(String flightPathIdentifier, HashMap<String, Object> attributes) {
            post("Drone Flight Path Edited", attributes, "flightPathIdentifier", flightPathIdentifier);
        }

        public static void postFlightPathDeleted(String flightPathIdentifier, HashMap<String, Object> attributes) {
            post("Drone Flight Path Deleted", attributes, "flightPathIdentifier", flightPathIdentifier);
        }

        public static void postFlightPathCompleted(String flightPathIdentifier, HashMap<String, Object> attributes) {
            post("Drone Flight Path Completed", attributes, "flightPathIdentifier", flightPathIdentifier);
        }

        public static void postFirstPersonViewEnabled(String firstPersonViewCode, HashMap<String, Object> attributes) {
            post("Drone First Person View Enabled", attributes, "firstPersonViewCode", firstPersonViewCode);
        }

        public static void postFirstPersonViewDisabled(String firstPersonViewCode, HashMap<String, Object> attributes) {
            post("Drone First Person View Disabled", attributes, "firstPersonViewCode", firstPersonViewCode);
        }

        public static void postStartedAerialVideo(String startAerialCode, HashMap<String, Object> attributes) {
            post("Drone Started Aerial Video", attributes, "startAerialCode", startAerialCode);
        }

        /**
         * Same event name as the overload above, plus videoIdentifier, so the server may get
         * either shape under one name.
         */
        public static void postStartedAerialVideo(String startAerialCode, String videoIdentifier, HashMap<String, Object> attributes) {
            post("Drone Started Aerial Video", attributes, "startAerialCode", startAerialCode, "videoIdentifier", videoIdentifier);
        }

        public static void postStoppedAerialVideo(String stopAerialCode, String totalTimeRecorded, HashMap<String, Object> attributes) {
            post("Drone Stopped Aerial Video", attributes, "stopAerialCode", stopAerialCode, "totalTimeRecorded", totalTimeRecorded);
        }

        public static void postTookAerialPicture(String pictureCode, HashMap<String, Object> attributes) {
            post("Drone Took Aerial Picture", attributes, "pictureCode", pictureCode);
        }

        /**
         * totalTimeLapseFrames is an int, while secondsBetweenShots is a String.
         */
        public static void postStartedAerialTimelapse(String timeLapseCode, int totalTimeLapseFrames, String secondsBetweenShots, HashMap<String, Object> attributes) {
            post("Drone Started Aerial Timelapse", attributes, "timeLapseCode", timeLapseCode, "totalTimeLapseFrames", totalTimeLapseFrames, "secondsBetweenShots", secondsBetweenShots);
        }

        public static void postStoppedAerialTimelapse(String timeLapseCode, HashMap<String, Object> attributes) {
            post("Drone Stopped Aerial Timelapse", attributes, "timeLapseCode", timeLapseCode);
        }

        public static void postRequestedReturnToBase(HashMap<String, Object> attributes) {
            post("Drone Requested Return To Base", attributes);
        }

        public static void postSwitchedToHelicopterFlyingMode(HashMap<String, Object> attributes) {
            post("Drone Switched To Helicopter Flying Mode", attributes);
        }

        public static void postSwitchedToAttitudeFlyingMode(HashMap<String, Object> attributes) {
            post("Drone Switched To Attitude Flying Mode", attributes);
        }

        public static void postSwitchedToGPSHoldFlyingMode(HashMap<String, Object> attributes) {
            post("Drone Switched To GPS Hold Flying Mode", attributes);
        }

        public static void postSwitchedToCustomFlyingMode(int customFlyingModeCode, HashMap<String, Object> attributes) {
            post("Drone Switched To Custom Flying Mode", attributes, "customFlyingModeCode", customFlyingModeCode);
        }

        public static void postSetMaxAltitude(int altitudeInMeters, HashMap<String, Object> attributes) {
            post("Drone Set Max Altitude", attributes, "altitudeInMeters", altitudeInMeters);
        }

        public static void postSetAutoReturnInSeconds(int seconds, HashMap<String, Object> attributes) {
            post("Drone Set Auto Return In Seconds", attributes, "seconds", seconds);
        }

        public static void postSetAutoReturnWhenLowMemory(int availableMemoryInKilobytes, HashMap<String, Object> attributes) {
            post("Drone Set Auto Return When Low Memory", attributes, "availableMemoryInKilobytes", availableMemoryInKilobytes);
        }

        /**
         * The parameter name availableBatterPercentage is also the attribute key, sent as spelled.
         */
        public static void postSetAutoReturnWhenLowBattery(int availableBatterPercentage, HashMap<String, Object> attributes) {
            post("Drone Set Auto Return When Low Battery", attributes, "availableBatterPercentage", availableBatterPercentage);
        }
    }

    /**
     * The methods here are named post, so inside this class they hide the outer post. The calls
     * must be qualified with PyzeEvents, or they would resolve to these methods and not compile.
     */
    public static class PyzeExplicitActivation {
        public static void post(HashMap<String, Object> attributes) {
            PyzeEvents.post("Explicit Activation", attributes);
        }

        /**
         * Same as post(null): the event "Explicit Activation" with empty attributes.
         */
        public static void post() {
            PyzeEvents.post("Explicit Activation", null);
        }
    }

    /**
     * Levels, scores and values are Strings here, so they are sent as text and the caller chooses
     * their format.
     */
    public static class PyzeGaming {
        public static void postLevelStarted(String level, HashMap<String, Object> attributes) {
            post("Gaming Level Started", attributes, "level", level);
        }

        /**
         * success is a String too, not a boolean.
         */
        public static void postLevelEnded(String level, String score, String success, HashMap<String, Object> attributes) {
            post("Gaming Level Ended", attributes, "level", level, "score", score, "success", success);
        }

        public static void postPowerUpConsumed(String level, String powerUpType, String value, HashMap<String, Object> attributes) {
            post("Gaming Power Up Consumed", attributes, "level", level, "powerUpType", powerUpType, "value", value);
        }

        public static void postInGameItemPurchased(String itemID, String itemType, String value, HashMap<String, Object> attributes) {
            post("Gaming In Game Item Purchased", attributes, "itemID", itemID, "itemType", itemType, "value", value);
        }

        public static void postAchievementEarned(String achievementID, String achievementType, HashMap<String, Object> attributes) {
            post("Gaming Achievement Earned", attributes, "achievementID", achievementID, "achievementType", achievementType);
        }

        public static void postSummaryViewed(String level, String type, HashMap<String, Object> attributes) {
            post("Gaming Summary Viewed", attributes, "level", level, "type", type);
        }

        public static void postLeaderBoardViewed(String level, String score, HashMap<String, Object> attributes) {
            post("Gaming Leader Board Viewed", attributes, "level", level, "score", score);
        }

        public static void postScorecardViewed(String level, String score, HashMap<String, Object> attributes) {
            post("Gaming Scorecard Viewed", attributes, "level", level, "score", score);
        }

        public static void postHelpViewed(String topic, HashMap<String, Object> attributes) {
            post("Gaming Help Viewed", attributes, "topic", topic);
        }

        public static void postTutorialViewed(String topic, HashMap<String, Object> attributes) {
            post("Gaming Tutorial Viewed", attributes, "topic", topic);
        }

        public static void postFriendChallenged(HashMap<String, Object> attributes) {
            post("Gaming Friend Challenged", attributes);
        }

        public static void postChallengeAccepted(HashMap<String, Object> attributes) {
            post("Gaming Challenge Accepted", attributes);
        }

        public static void postChallengeDeclined(HashMap<String, Object> attributes) {
            post("Gaming Challenge Declined", attributes);
        }

        public static void postGameStart(String level, HashMap<String, Object> attributes) {
            post("Gaming Game Start", attributes, "level", level);
        }

        /**
         * levelsPlayed and levelsWon are counts passed as Strings and sent as text.
         */
        public static void postGameEnd(String levelsPlayed, String levelsWon, HashMap<String, Object> attributes) {
            post("Gaming Game End", attributes, "levelsPlayed", levelsPlayed, "levelsWon", levelsWon);
        }
    }

    /**
     * Health and fitness events take no named values; any goal or step data must be in the
     * attributes.
     */
    public static class PyzeHealthAndFitness {
        public static void postChallengeAccepted(HashMap<String, Object> attributes) {
            post("Health And Fitness Challenge Accepted", attributes);
        }

        public static void postChallengedFriend(HashMap<String, Object> attributes) {
            post("Health And Fitness Challenged Friend", attributes);
        }

        public static void postEnded(HashMap<String, Object> attributes) {
            post("Health And Fitness Ended", attributes);
        }

        public static void postGoalCompleted(HashMap<String, Object> attributes) {
            post("Health And Fitness Goal Completed", attributes);
        }

        public static void postAchievementReceived(HashMap<String, Object> attributes) {
            post("Health And Fitness Achievement Received", attributes);
        }

        public static void postStepGoalCompleted(HashMap<String, Object> attributes) {
            post("Health And Fitness Step Goal Completed", attributes);
        }

        public static void postStarted(HashMap<String, Object> attributes) {
            post("Health And Fitness Started", attributes);
        }
    }

    /**
     * In-app purchase events; revenue is a String in every method here, unlike the int amount of
     * PyzeCommerceRevenue.
     */
    public static class PyzeInAppPurchaseRevenue {
        public static void postPriceListViewed(String appScreenRequestFromId, HashMap<String, Object> attributes) {
            post("In App Purchase Revenue Price List Viewed", attributes, "appScreenRequestFromId", appScreenRequestFromId);
        }

        /**
         * Nine named values. status is boxed as a boolean, while revenue and quantity stay
         * strings. It shares its event name with the overload below, which sends currencyIsoCode
         * instead of currency.
         */
        public static void postBuyItem(String itemName, String currency, String revenue, String itemType, String itemSKU, String quantity, String appScreenRequestFromId, boolean status, String successOrErrorCode, HashMap<String, Object> attributes) {
            post("In App Purchase Revenue Buy Item", attributes, "itemName", itemName, "currency", currency, "revenue", revenue, "itemType", itemType, "itemSKU", itemSKU, "quantity", quantity, "appScreenRequestFromId", appScreenRequestFromId, "status", status, "successOrErrorCode", successOrErrorCode);
        }

        public static void postBuyItem(String itemName, String revenue, String currencyIsoCode, HashMap<String, Object> attributes) {
            post("In App Purchase Revenue Buy Item", attributes, "itemName", itemName, "revenue", revenue, "currencyIsoCode", currencyIsoCode);
        }

        /**
         * Adds no currency key; only the event name tells that the revenue is in USD.
         */
        public static void postBuyItemInUSD(String itemName, String revenue, HashMap<String, Object> attributes) {
            post("In App Purchase Revenue Buy Item In USD", attributes, "itemName", itemName, "revenue", revenue);
        }
    }

    /**
     * Media events name the category as categoryName and have no contentType, unlike PyzeContent.
     */
    public static class PyzeMedia {
        public static void postPlayedMedia(String contentName, String type, String categoryName, String percent, String contentID, HashMap<String, Object> attributes) {
            post("Media Played Media", attributes, "contentName", contentName, "type", type, "categoryName", categoryName, "percent", percent, "contentID", contentID);
        }

        public static void postSearched(String searchTerm, HashMap<String, Object> attributes) {
            post("Media Searched", attributes, "searchTerm", searchTerm);
        }

        /**
         * rating is an int, kept as a number and not range-checked.
         */
        public static void postRateOn5PointScale(String contentName, String categoryName, String contentID, int rating, HashMap<String, Object> attributes) {
            post("Media Rate On 5 Point Scale", attributes, "contentName", contentName, "categoryName", categoryName, "contentID", contentID, "rating", rating);
        }

        public static void postRatedThumbsUp(String contentName, String categoryName, String contentID, HashMap<String, Object> attributes) {
            post("Media Rated Thumbs Up", attributes, "contentName", contentName, "categoryName", categoryName, "contentID", contentID);
        }

        public static void postRatedThumbsDown(String contentName, String categoryName, String contentID, HashMap<String, Object> attributes) {
            post("Media Rated Thumbs Down", attributes, "contentName", contentName, "categoryName", categoryName, "contentID", contentID);
        }
    }

    public static class PyzeMessaging {
        public static void postMessageSent(String messageID, HashMap<String, Object> attributes) {
            post("Messaging Message Sent", attributes, "messageID", messageID);
        }

        /**
         * The type is sent as the enum constant's name(). A null messageType throws
         * NullPointerException before post runs, so nothing is sent.
         */
        public static void postMessageSentOfType(Constants.PyzeMessageType messageType, String messageID, HashMap<String, Object> attributes) {
            post("Messaging Message Sent Of Type", attributes, "messageType", messageType.name(), "messageID", messageID);
        }

        public static void postMessageReceived(String messageID, HashMap<String, Object> attributes) {
            post("Messaging Message Received", attributes, "messageID", messageID);
        }

        public static void postMessageNewConversation(String messageID, HashMap<String, Object> attributes) {
            post("Messaging Message New Conversation", attributes, "messageID", messageID);
        }

        public static void postMessageVoiceCall(String messageID, HashMap<String, Object> attributes) {
            post("Messaging Message Voice Call", attributes, "messageID", messageID);
        }
    }

    /**
     * Social events carry the network or content details as plain strings.
     */
    public static class PyzeSocial {
        public static void postSocialContentShareForNetworkName(String contentNamespace, String contentMetaData, String sharedViaNetwork, HashMap<String, Object> attributes) {
            post("Social Content Share For Network Name", attributes, "contentNamespace", contentNamespace, "contentMetaData", contentMetaData, "sharedViaNetwork", sharedViaNetwork);
        }

        public static void postLiked(String contentNamespace, String socialNetWorkInfo, String metaData, HashMap<String, Object> attributes) {
            post("Social Liked", attributes, "contentNamespace", contentNamespace, "socialNetWorkInfo", socialNetWorkInfo, "metaData", metaData);
        }

        public static void postFollowed(String followingUserId, String socialNetWorkInfo, String metaData, HashMap<String, Object> attributes) {
            post("Social Followed", attributes, "followingUserId", followingUserId, "socialNetWorkInfo", socialNetWorkInfo, "metaData", metaData);
        }

        /**
         * packageName is an attribute key here, sent with followingUserId and metaData.
         */
        public static void postSubscribed(String packageName, String followingUserId, String metaData, HashMap<String, Object> attributes) {
            post("Social Subscribed", attributes, "packageName", packageName, "followingUserId", followingUserId, "metaData", metaData);
        }

        public static void postInvitedFriend(String sharingNetwork, HashMap<String, Object> attributes) {
            post("Social Invited Friend", attributes, "sharingNetwork", sharingNetwork);
        }

        public static void postFoundFriends(String sharingNetwork, HashMap<String, Object> attributes) {
            post("Social Found Friends", attributes, "sharingNetwork", sharingNetwork);
        }
    }

    public static class PyzeSupport {
        /**
         * The method name spells Phonecallback, while the event posted is "Support Requested Phone
         * Callback".
         */
        public static void postRequestedPhonecallback(HashMap<String, Object> attributes) {
            post("Support Requested Phone Callback", attributes);
        }

        public static void postLiveChatStartedWithTopic(String topicName, HashMap<String, Object> attributes) {
            post("Support Live Chat Started With Topic", attributes, "topicName", topicName);
        }

        public static void postLiveChatEndedWithTopic(String topicName, HashMap<String, Object> attributes) {
            post("Support Live Chat Ended With Topic", attributes, "topicName", topicName);
        }

        public static void postTicketCreated(String ticketID, String metaData, HashMap<String, Object> attributes) {
            post("Support Ticket Created", attributes, "ticketID", ticketID, "metaData", metaData);
        }

        public static void postFeedbackReceived(String comments, HashMap<String, Object> attributes) {
            post("Support Feedback Received", attributes, "comments", comments);
        }

        public static void postQualityOfServiceRated(String rating, String comments, HashMap<String, Object> attributes) {
            post("Support Quality Of Service Rated", attributes, "rating", rating, "comments", comments);
        }
    }

    /**
     * The only Tasks method; it posts "Tasks Add To Calendar" with the caller's attributes alone.
     */
    public static class PyzeTasks {
        public static void postAddToCalendarwithAttributes(HashMap<String, Object> attributes) {
            post("Tasks Add To Calendar", attributes);
        }
    }

    /**
     * Weather events; points are sent as nested objects through toJson, and the int and long
     * arguments as numbers.
     */
    public static class PyzeWeatherAndForecast {
        public static void postWeatherRequestedForType(int weatherType, int forecastType, HashMap<String, Object> attributes) {
            post("Weather And Forecast Weather Requested For Type", attributes, "weatherType", weatherType, "forecastType", forecastType);
        }

        /**
         * Both values are longs and stored as numbers. latitudeLongitude is one long, so how a
         * position is packed into it is up to the caller.
         */
        public static void postWeatherHistoricalRequest(long latitudeLongitude, long history, HashMap<String, Object> attributes) {
            post("Weather And Forecast Weather Historical Request", attributes, "latitudeLongitude", latitudeLongitude, "history", history);
        }

        /**
         * mapBounds is a single point, turned into a nested JSON object by toJson; a null point is
         * sent as a null value.
         */
        public static void postWeatherStationsRequestWithClusterData(String sourceAndMetaData, PyzeGeoPoint mapBounds, HashMap<String, Object> attributes) {
            post("Weather And Forecast Weather Stations Request With Cluster Data", attributes, "sourceAndMetaData", sourceAndMetaData, "mapBounds", toJson(mapBounds));
        }

        public static void postWeatherMapLayersRequested(String layerAndMetaData, HashMap<String, Object> attributes) {
            post("Weather And Forecast Weather Map Layers Requested", attributes, "layerAndMetaData", layerAndMetaData);
        }

        /**
         * A point with latitude 1.5 and longitude 2.5 is sent under point as
         * {"latitude":1.5,"longitude":2.5}.
         */
        public static void postWeatherRequestForUVIndexAtPoint(PyzeGeoPoint point, HashMap<String, Object> attributes) {
            post("Weather And Forecast Weather Request For UV Index At Point", attributes, "point", toJson(point));
        }

        public static void postWeatherResponseForType(int weatherType, HashMap<String, Object> attributes) {
            post("Weather And Forecast Weather Response For Type", attributes, "weatherType", weatherType);
        }

        public static void postWeatherResponseForHistoricalData(HashMap<String, Object> attributes) {
            post("Weather And Forecast Weather Response For Historical Data", attributes);
        }

        public static void postWeatherStationResponseData(HashMap<String, Object> attributes) {
            post("Weather And Forecast Weather Station Response Data", attributes);
        }

        public static void postWeatherMapLayersResponse(HashMap<String, Object> attributes) {
            post("Weather And Forecast Weather Map Layers Response", attributes);
        }

        public static void postWeatherResponseForUVIndex(HashMap<String, Object> attributes) {
            post("Weather And Forecast Weather Response For UV Index", attributes);
        }

        /**
         * The forecast names give "Weather And Forecast" followed by the action, with no second
         * "Forecast", as in "Weather And Forecast Request For Keywords".
         */
        public static void postForecastRequestForKeywords(String keyWords, HashMap<String, Object> attributes) {
            post("Weather And Forecast Request For Keywords", attributes, "keyWords", keyWords);
        }

        public static void postForecastResponseForKeywords(HashMap<String, Object> attributes) {
            post("Weather And Forecast Response For Keywords", attributes);
        }

        /**
         * forecastType is an int and is sent as a number, as in postWeatherRequestedForType.
         */
        public static void postForecastFetch(int forecastType, HashMap<String, Object> attributes) {
            post("Weather And Forecast Fetch", attributes, "forecastType", forecastType);
        }

        public static void postForecastFetchResponse(HashMap<String, Object> attributes) {
            post("Weather And Forecast Fetch Response", attributes);
        }
    }
}
