/*
 * Serves canned JSON over HTTP on the loopback interface for tests. The constructor binds a port
 * the system picks, registers one handler for every path and starts the server straight away. The
 * handler looks up the request path in the map and calls its supplier on each request, so a
 * supplier can return data that changes between calls. url() reports the bound port and stop()
 * shuts the server down.
 */
package com.privevik.itrdc.clouddesk.desktop;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Test helper: a local HTTP server on a free loopback port. Each path is answered with the JSON that its
 * supplier returns.
 */
public class JsonTestServer {
    private final HttpServer server;

    public JsonTestServer(Map<String, Supplier<String>> answers) throws IOException {
        // Port 0 makes the system choose a free port; backlog 0 leaves the queue length to the
        // system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The context "/" catches every request, so each path is matched only by an exact lookup
        // in the map; getPath() drops any query string.
        server.createContext("/", exchange -> {
            Supplier<String> answer = answers.get(exchange.getRequestURI().getPath());
            // An unknown path still gets status 200 with an error-code body, so a client sees a
            // JSON reply rather than an HTTP failure.
            byte[] out = (answer == null ? "{\"code\":\"404\",\"msg\":\"no such path\"}" : answer.get())
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            // The length is the byte count of the UTF-8 text, which differs from the character
            // count once non-ASCII text is returned.
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        // A delay of 0 stops at once, without waiting for exchanges still in progress.
        server.stop(0);
    }
}
