// Stand-in for the panel's subtitle lookup: POST title=… answers the text of DATA_DIR/<title>.srt,
// 404 when there is none.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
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
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
            StubServer.send(exchange, 200, Files.readAllBytes(file.toPath()));
        } else {
            StubServer.send(exchange, 404, "");
        }
    }
}
