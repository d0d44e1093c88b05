// Stand-in for the panel's subtitle lookup: POST title=… answers the text of DATA_DIR/<title>.srt,
// 404 when there is none.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class SubtitleHandler implements HttpHandler {
    final StubServer stub;

    public SubtitleHandler(StubServer stub) {
        this.stub = stub;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        File file = new File(stub.dataDir, StubServer.params(exchange).get("title") + ".srt");
        if (file.isFile()) {
            StubServer.send(exchange, 200, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } else {
            StubServer.send(exchange, 404, "");
        }
    }
}
