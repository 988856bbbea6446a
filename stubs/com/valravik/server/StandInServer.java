package com.valravik.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the company's server, on 127.0.0.1. POST on the events path "/" keeps the JSON body
 * with its t header; the tags paths answer {"tags": [...]} with the tags it was given for the
 * request's userId, or its deviceId when there is none. Everything it took is kept, in order.
 */
public class StandInServer {

    public static final String TAGS_PATH = "/api/user-personalization/gettags";
    public static final String DEVMODE_TAGS_PATH = "/api/devmode/user-personalization/gettags";

    /** One request that the server took: its path, its t header (null on the tags paths) and body. */
    public static class Received {
        public final String path;
        public final String className;
        public final JSONObject body;

        Received(String path, String className, JSONObject body) {
            this.path = path;
            this.className = className;
            this.body = body;
        }

        @Override
        public String toString() {
            return path + " t=" + className + " " + body;
        }
    }

    private final HttpServer server;
    private final Map<String, List<String>> tagsByUser;
    private final List<Received> received = Collections.synchronizedList(new ArrayList<Received>());

    /** Starts on the given port of 127.0.0.1, 0 for a free one. */
    public StandInServer(int port, Map<String, List<String>> tagsByUser) throws IOException {
        this.tagsByUser = tagsByUser;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The value for the valravik.server property, such as http://127.0.0.1:8123. */
    public String getAddress() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public List<Received> getReceived() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean tags = path.equals(TAGS_PATH) || path.equals(DEVMODE_TAGS_PATH);
        if (!"POST".equals(exchange.getRequestMethod()) || !(tags || path.equals("/"))) {
            answer(exchange, 404, "{\"error\":\"not found\"}");
            return;
        }
        JSONObject body;
        try (Scanner scanner = new Scanner(exchange.getRequestBody(), "UTF-8")) {
            body = new JSONObject(scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "");
        } catch (JSONException e) {
            answer(exchange, 400, "{\"error\":\"body is not JSON\"}");
            return;
        }
        received.add(new Received(path, exchange.getRequestHeaders().getFirst("t"), body));
        if (tags) {
            String user = body.optString("userId", body.optString("deviceId"));
            List<String> userTags = tagsByUser.get(user);
            JSONArray answerTags = new JSONArray(userTags == null ? new ArrayList<String>() : userTags);
            answer(exchange, 200, new JSONObject(Collections.singletonMap("tags", answerTags)).toString());
        } else {
            answer(exchange, 200, "{\"status\":\"ok\"}");
        }
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
