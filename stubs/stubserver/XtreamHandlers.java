// Stand-in for the Xtream-style IPTV server, which can't be had: get.php hands out the playlist
// file of the data folder, player_api.php's EPG actions answer from its listings file.
package stubserver;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class XtreamHandlers {
    /**
     * get.php (the M3U of playlist.m3u), get_short_epg (the first "limit" programmes, 4 unless
     * given) and get_simple_data_table (all programmes) of a stream_id. listings.txt holds one
     * programme a line: stream_id|start|end|title|description, start and end as
     * "yyyy-MM-dd HH:mm:ss", sent with title and description in base64 as Xtream does.
     */
    public static void register(StubServer stub) {
        stub.server.createContext("/get.php", exchange -> {
            StubServer.params(exchange);
            StubServer.send(exchange, 200, read(new File(stub.dataDir, "playlist.m3u")));
        });
        stub.actions.put("get_short_epg", exchange -> {
            String limit = StubServer.params(exchange).get("limit");
            sendListings(stub, exchange, limit == null ? 4 : Integer.parseInt(limit));
        });
        stub.actions.put("get_simple_data_table", exchange -> sendListings(stub, exchange, Integer.MAX_VALUE));
    }

    static void sendListings(StubServer stub, com.sun.net.httpserver.HttpExchange exchange, int limit) throws IOException {
        String streamId = StubServer.params(exchange).get("stream_id");
        File file = new File(stub.dataDir, "listings.txt");
        if (!file.exists()) {
            StubServer.send(exchange, 500, "");
            return;
        }
        List<Map<String, String>> listings = new ArrayList<>();
        Base64.Encoder base64 = Base64.getEncoder();
        for (String line : read(file).split("\n")) {
            String[] cols = line.split("\\|", -1);
            if (cols.length == 5 && cols[0].equals(streamId) && listings.size() < limit) {
                Map<String, String> programme = new LinkedHashMap<>();
                programme.put("title", base64.encodeToString(cols[3].getBytes(StandardCharsets.UTF_8)));
                programme.put("start", cols[1]);
                programme.put("end", cols[2]);
                programme.put("description", base64.encodeToString(cols[4].getBytes(StandardCharsets.UTF_8)));
                listings.add(programme);
            }
        }
        StubServer.send(exchange, 200, new Gson().toJson(Map.of("epg_listings", listings)));
    }

    static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
