// Part of the stand-in IPTV server: answers player_api.php?action=get_vod_info&vod_id=… with that
// movie's entry of get_vod_info.json in the data folder (an object keyed by vod_id), or an empty info.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public class VodInfoHandler implements HttpHandler {
    public final File dataDir;

    public VodInfoHandler(File dataDir) {
        this.dataDir = dataDir;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        JsonElement movie;
        try (Reader reader = new FileReader(new File(dataDir, "get_vod_info.json"), StandardCharsets.UTF_8)) {
            movie = new Gson().fromJson(reader, JsonObject.class).get(StubServer.params(exchange).get("vod_id"));
        }
        StubServer.send(exchange, 200, movie == null ? "{\"info\":[]}" : movie.toString());
    }
}
