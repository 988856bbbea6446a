/*
 * Tests event posting through the Unity bridge classes by starting the SDK, calling the bridge
 * methods as a script would, and reading the JSON bodies the test server received under class "e"
 * for events or "t" for traits. PyzePost sends on a single thread, so received bodies come back in
 * call order, and tests can index them by position. One test walks every class in the pyzeevents
 * source folder by reflection and calls each public method with generated arguments.
 */
package com.valravik.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valravik.android.pyzeunitybridge.PyzeEvent;
import com.valravik.android.pyzeunitybridge.PyzeIdentity;
import com.valravik.android.pyzeunitybridge.pyzeevents.PyzeAccount;
import com.valravik.android.pyzeunitybridge.pyzeevents.PyzeDrone;
import com.valravik.android.pyzeunitybridge.pyzeevents.PyzeInAppPurchaseRevenue;
import com.valravik.android.pyzeunitybridge.pyzeevents.PyzeMessaging;
import com.valravik.android.pyzeunitybridge.pyzeevents.PyzeSceneFlow;
import com.valravik.android.pyzeunitybridge.pyzeevents.PyzeWeatherAndForecast;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

/**
 * Events, built-in events and identity, called as a Unity script calls them.
 */
public class EventsTest extends PyzeTestCase {

    @Test
    public void customEventCarriesItsNameAndAttributes() throws Exception {
        start();
        // Attributes go in as JSON text and are checked as a nested object in the body.
        PyzeEvent.postCustomEventsWithAttributes("Level Up", "{\"level\":3,\"mode\":\"hard\"}");

        JSONObject event = received("e").get(0);
        assertEquals("event", event.getString("type"));
        assertEquals("test-app-key", event.getString("appKey"));
        assertEquals("Level Up", event.getString("event"));
        assertEquals(3, event.getJSONObject("attributes").getInt("level"));
        assertEquals("hard", event.getJSONObject("attributes").getString("mode"));
    }

    @Test
    public void timedEventCarriesItsStartTime() throws Exception {
        start();
        PyzeEvent.postTimedWithEventName("Boss Fight", 12.5, "{\"boss\":\"troll\"}");
        // Without an attributes argument the event still gets an attributes object holding
        // eventStartTime.
        PyzeEvent.postTimedWithEventName("Intro", 3.0);

        List<JSONObject> events = received("e");
        assertEquals(12.5, events.get(0).getJSONObject("attributes").getDouble("eventStartTime"), 0);
        assertEquals("troll", events.get(0).getJSONObject("attributes").getString("boss"));
        assertEquals(3.0, events.get(1).getJSONObject("attributes").getDouble("eventStartTime"), 0);
    }

    @Test
    public void builtInEventsCarryTheirNamedValues() throws Exception {
        start();
        PyzeAccount.PostLoginOffered("{\"screen\":\"home\"}");
        PyzeDrone.PostSetMaxAltitude(120, "{}");
        // The point's JSON text becomes a nested "point" object next to the other attributes.
        PyzeWeatherAndForecast.PostWeatherRequestForUVIndexAtPoint("{\"latitude\":1.5,\"longitude\":-2.5}", "{\"unit\":\"c\"}");
        // Message type 1 is expected to arrive as "IMAGE"; with the null attributes argument,
        // messageID is still in the attributes.
        PyzeMessaging.PostMessageSentOfType(1, "m7", null);
        PyzeInAppPurchaseRevenue.PostBuyItem("Sword", "USD", "4.99", "weapon", "sku-1", "1", "shop", true, "ok", "{}");
        // 4.5 is exact in a float, so the zero delta in the later check holds.
        PyzeSceneFlow.PostSecondsOnScene("Menu", 4.5f);

        List<JSONObject> events = received("e");
        assertEquals("Account Login Offered", events.get(0).getString("event"));
        assertEquals("home", events.get(0).getJSONObject("attributes").getString("screen"));
        assertEquals("Drone Set Max Altitude", events.get(1).getString("event"));
        assertEquals(120, events.get(1).getJSONObject("attributes").getInt("altitudeInMeters"));
        JSONObject point = events.get(2).getJSONObject("attributes").getJSONObject("point");
        assertEquals(-2.5, point.getDouble("longitude"), 0);
        assertEquals("c", events.get(2).getJSONObject("attributes").getString("unit"));
        assertEquals("IMAGE", events.get(3).getJSONObject("attributes").getString("messageType"));
        assertEquals("m7", events.get(3).getJSONObject("attributes").getString("messageID"));
        assertTrue(events.get(4).getJSONObject("attributes").getBoolean("status"));
        assertEquals("USD", events.get(4).getJSONObject("attributes").getString("currency"));
        assertEquals("Scene Flow Seconds On Scene", events.get(5).getString("event"));
        assertEquals(4.5, events.get(5).getJSONObject("attributes").getDouble("seconds"), 0);
    }

    @Test
    public void everyBuiltInBridgeMethodPostsOneEventOfItsCategory() throws Exception {
        start();
        List<String> categories = new ArrayList<>();
        List<Boolean> withAttributes = new ArrayList<>();
        // The path is relative to the working directory, so the test must run from the module root
        // for the folder to be listed.
        File folder = new File("src/main/java/com/valravik/android/pyzeunitybridge/pyzeevents");
        for (String file : folder.list()) {
            Class<?> bridge = Class.forName("com.valravik.android.pyzeunitybridge.pyzeevents." + file.replace(".java", ""));
            // Drops the four-letter "Pyze" prefix and puts a space before each capital that
            // follows a lowercase letter: PyzeSceneFlow gives "Scene Flow", and
            // PyzeInAppPurchaseRevenue gives "In App Purchase Revenue".
            String category = bridge.getSimpleName().substring(4).replaceAll("(?<=[a-z])(?=[A-Z])", " ");
            for (Method method : bridge.getDeclaredMethods()) {
                if (Modifier.isPublic(method.getModifiers())) {
                    Class<?>[] types = method.getParameterTypes();
                    // Methods are invoked statically with a null target. Both lists are filled in
                    // invocation order, and the single send thread keeps events in that order,
                    // whatever order getDeclaredMethods gives.
                    method.invoke(null, arguments(types));
                    categories.add(category);
                    // Every String argument carries a longitude, so an event should have one only
                    // when its method's last parameter was a String.
                    withAttributes.add(types.length > 0 && types[types.length - 1] == String.class);
                }
            }
        }

        List<JSONObject> events = received("e");
        // The counts must match: one event in total for each public method invoked.
        assertEquals(categories.size(), events.size());
        for (int i = 0; i < events.size(); i++) {
            // The trailing spaces make the category match whole words: "Scene Flow Seconds On
            // Scene " starts with "Scene Flow ", and a name equal to its category also matches.
            assertTrue(events.get(i).getString("event"), (events.get(i).getString("event") + " ").startsWith(categories.get(i) + " "));
            assertEquals(withAttributes.get(i), events.get(i).getJSONObject("attributes").has("longitude"));
        }
    }

    private static Object[] arguments(Class<?>[] types) {
        Object[] arguments = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            // String parameters get JSON text with a latitude and a longitude; boolean, long and
            // float get true, 1L and 1f; any other type gets the Integer 1.
            arguments[i] = types[i] == String.class ? "{\"latitude\":1,\"longitude\":2}"
                    : types[i] == boolean.class ? (Object) true
                    : types[i] == long.class ? (Object) 1L
                    : types[i] == float.class ? (Object) 1f : (Object) 1;
        }
        return arguments;
    }

    @Test
    public void attributesThatAreNotJsonAreLeftOut() throws Exception {
        start();
        // Attribute text that isn't JSON still posts the event, with an empty attributes object.
        PyzeEvent.postCustomEventsWithAttributes("Plain", "level=3");

        JSONObject event = received("e").get(0);
        assertEquals("Plain", event.getString("event"));
        assertEquals(0, event.getJSONObject("attributes").length());
    }

    @Test
    public void userIdentifierIsCarriedUntilReset() throws Exception {
        start();
        PyzeIdentity.setUserIdentifier("player-1");
        PyzeEvent.postCustomEvent("Known");
        PyzeIdentity.resetUserIdentifier();
        PyzeEvent.postCustomEvent("Anonymous");

        List<JSONObject> events = received("e");
        assertEquals("player-1", events.get(0).getString("userId"));
        assertFalse(events.get(1).has("userId"));
        // Resetting the user identifier drops userId but keeps the same deviceId.
        assertEquals(events.get(0).getString("deviceId"), events.get(1).getString("deviceId"));
    }

    @Test
    public void traitsReachTheServerAsT() throws Exception {
        start();
        PyzeIdentity.postTraits("{\"age\":30,\"plan\":\"gold\"}");

        // Traits go out under class "t" with type "traits", and the age is read back as text.
        JSONObject traits = received("t").get(0);
        assertEquals("traits", traits.getString("type"));
        assertEquals("30", traits.getJSONObject("traits").getString("age"));
        assertEquals("gold", traits.getJSONObject("traits").getString("plan"));
    }
}
