// Stand-in for the panel site, which can't be had: keeps each device's playlists in memory, seeded
// from dataDir/playlists.txt (lines "MAC|name|url"; a url starting with "/" is this stub's own),
// and answers the app's device info, add and delete requests (form field "data" holding JSON).
// It also serves the files of dataDir under /files/, so a seeded playlist can point at them.
package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PanelStub {
    /** Playlists (id, name, url) by lower-case MAC, in the order they were added. */
    final Map<String, List<Map<String, String>>> playlists = new HashMap<>();
    int nextId = 1;

    PanelStub(StubServer stub) throws IOException {
        File seed = new File(stub.dataDir, "playlists.txt");
        if (seed.exists()) {
            for (String line : Files.readAllLines(seed.toPath(), StandardCharsets.UTF_8)) {
                String[] parts = line.split("\\|");
                if (parts.length == 3 && !line.startsWith("#")) {
                    add(parts[0].trim(), parts[1].trim(), parts[2].startsWith("/") ? stub.url() + parts[2].trim() : parts[2].trim());
                }
            }
        }
        stub.server.createContext("/api/device_info", exchange -> answer(exchange, deviceInfo(data(exchange).get("mac_address"))));
        stub.server.createContext("/api/playlist_add", exchange -> {
            Map<String, String> data = data(exchange);
            String url = data.getOrDefault("url", "");
            answer(exchange, url.isEmpty() ? null : Map.of("status", "success", "id", add(data.get("mac_address"), data.getOrDefault("name", ""), url)));
        });
        stub.server.createContext("/api/playlist_delete", exchange -> {
            Map<String, String> data = data(exchange);
            answer(exchange, delete(data.get("mac_address"), data.get("playlist_id")) ? Map.of("status", "success") : null);
        });
        stub.server.createContext("/files/", exchange -> {
            File file = new File(stub.dataDir, new File(exchange.getRequestURI().getPath()).getName());
            if (file.isFile()) {
                StubServer.send(exchange, 200, Files.readAllBytes(file.toPath()));
            } else {
                StubServer.send(exchange, 404, "");
            }
        });
    }

    static String key(String mac) {
        return mac == null ? "" : mac.toLowerCase(Locale.ROOT);
    }

    synchronized String add(String mac, String name, String url) {
        Map<String, String> playlist = new LinkedHashMap<>();
        playlist.put("id", String.valueOf(nextId++));
        playlist.put("name", name);
        playlist.put("url", url);
        playlists.computeIfAbsent(key(mac), k -> new ArrayList<>()).add(playlist);
        return playlist.get("id");
    }

    synchronized boolean delete(String mac, String id) {
        return playlists.getOrDefault(key(mac), new ArrayList<>()).removeIf(playlist -> playlist.get("id").equals(id));
    }

    synchronized Map<String, Object> deviceInfo(String mac) {
        return Map.of("mac_address", key(mac), "urls", new ArrayList<>(playlists.getOrDefault(key(mac), List.of())));
    }

    /** The JSON object of the "data" form field; an unreadable one is empty. */
    @SuppressWarnings("unchecked")
    static Map<String, String> data(HttpExchange exchange) throws IOException {
        Map<String, String> data = null;
        try {
            data = new Gson().fromJson(StubServer.params(exchange).get("data"), Map.class);
        } catch (RuntimeException e) {
            // not JSON: answered as a request without data
        }
        return data == null ? new HashMap<>() : data;
    }

    /** null answers 400, the way the panel refuses a request. */
    static void answer(HttpExchange exchange, Object body) throws IOException {
        if (body == null) {
            StubServer.send(exchange, 400, "");
        } else {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            StubServer.send(exchange, 200, new Gson().toJson(body));
        }
    }
}
