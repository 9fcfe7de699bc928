/*
 * Stand-in for the ValriNo app's API server at http://203.0.113.10/api/.
 * That address is never contacted: the JVM's http proxy settings
 * (http.proxyHost=127.0.0.1, http.proxyPort=<port>) send each request here as a
 * proxy request carrying the full URL. Answers are computed from
 * stubs/host/com/ValriNo/host/api-data.json (categories, songs, users) and the request;
 * bookings and verifications are kept in memory.
 */
package com.ValriNo.host;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;

public final class ApiServer {
    static final Path DATA = Path.of("stubs/host/com/ValriNo/host/api-data.json");

    private final JsonObject data;
    final List<Map<String, String>> bookings = Collections.synchronizedList(new ArrayList<>());
    final Set<String> verifiedUsers = Collections.synchronizedSet(new HashSet<>());

    private ApiServer(JsonObject data) { this.data = data; }

    public static HttpServer start(int port) throws IOException {
        ApiServer api = new ApiServer(JsonParser.parseString(Files.readString(DATA)).getAsJsonObject());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", api::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
        HttpServer server = start(port);
        System.out.println("ApiServer listening on 127.0.0.1:" + server.getAddress().getPort()
                + " (use as http proxy for http://203.0.113.10/api/)");
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            int i = path.indexOf("/api/");
            // Only the last path segment after /api/ picks the handler; the HTTP method and host
            // are ignored. For example, /api/v1/category/ has its trailing slash trimmed to
            // v1/category and then keeps category. A path without /api/ gives an empty name, and
            // that name, like any unknown one, gets a 404 with no body.
            String name = i < 0 ? "" : path.substring(i + 5).replaceAll("/+$", "");
            name = name.substring(name.lastIndexOf('/') + 1);
            Map<String, String> form = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JsonObject reply = switch (name) {
                case "category" -> category();
                case "categorysongs" -> categorySongs(form);
                case "bookingevent" -> bookingEvent(form);
                case "verification" -> verification(form);
                case "forgotpassword" -> forgotPassword(form);
                default -> null;
            };
            if (reply == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) { out.write(body); }
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return form;
    }

    private static JsonObject reply(boolean ok, String msg, JsonArray items) {
        JsonObject o = new JsonObject();
        o.addProperty("status", ok ? "1" : "0");
        o.addProperty("msg", msg);
        if (items != null) o.add("data", items);
        return o;
    }

    private JsonArray list(String key) { return data.getAsJsonArray(key); }

    private static String str(JsonElement e, String field) { return e.getAsJsonObject().get(field).getAsString(); }

    private JsonObject findUser(String field, String value) {
        for (JsonElement u : list("users"))
            if (str(u, field).equalsIgnoreCase(value)) return u.getAsJsonObject();
        return null;
    }

    private JsonObject category() {
        return reply(true, list("categories").size() + " categories", list("categories").deepCopy());
    }

    private JsonObject categorySongs(Map<String, String> form) {
        String catId = form.getOrDefault("category_id", "");
        JsonArray songs = new JsonArray();
        for (JsonElement s : list("songs"))
            if (str(s, "cat_id").equals(catId)) songs.add(s.deepCopy());
        // A missing or unknown category_id matches no song, so the reply has status "0" and no
        // data array, not an empty list.
        return songs.isEmpty() ? reply(false, "No songs found", null)
                : reply(true, songs.size() + " songs in category " + catId, songs);
    }

    private JsonObject bookingEvent(Map<String, String> form) {
        for (String field : List.of("name", "email", "address", "phone"))
            if (form.getOrDefault(field, "").isBlank()) return reply(false, "Missing field: " + field, null);
        Map<String, String> booking = new LinkedHashMap<>();
        for (String field : List.of("user_id", "name", "email", "address", "phone"))
            booking.put(field, form.getOrDefault(field, ""));
        bookings.add(booking);
        return reply(true, "Booking confirmed for " + booking.get("name"), null);
    }

    private JsonObject verification(Map<String, String> form) {
        JsonObject user = findUser("user_id", form.getOrDefault("user_id", ""));
        if (user == null) return reply(false, "User not found", null);
        verifiedUsers.add(str(user, "user_id"));
        return reply(true, "Email verified", null);
    }

    private JsonObject forgotPassword(Map<String, String> form) {
        String email = form.getOrDefault("email", "").trim();
        return !email.isEmpty() && findUser("email", email) != null
                ? reply(true, "Password reset link sent to " + email, null)
                : reply(false, "Email not registered", null);
    }
}
