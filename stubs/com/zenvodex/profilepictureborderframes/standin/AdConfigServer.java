// Stand-in for the ad-config server behind Constants.ADMOB_ADS_API: a JDK HttpServer on 127.0.0.1 answering
// every GET with stubs/ad-config.json (or with a chosen HTTP error status, for the server-error branch).
package com.zenvodex.profilepictureborderframes.standin;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;

public class AdConfigServer {
    /** Read at each request, relative to the project root (where Maven and the start runner run). */
    public static final Path DEFAULT_JSON = Paths.get("stubs", "ad-config.json");
    public static final String PATH = "/api/v1/mobile/google-ads/com.zenvodex.profilepictureborderframes";

    private final int status;
    private final Path json;
    private final AtomicInteger requestCount = new AtomicInteger();
    private HttpServer server;

    /** Answers 200 with stubs/ad-config.json. */
    public AdConfigServer() { this(200, DEFAULT_JSON); }

    /** Answers with this status: 2xx with the JSON file, any other status with a short error body. */
    public AdConfigServer(int status) { this(status, DEFAULT_JSON); }

    public AdConfigServer(int status, Path json) {
        this.status = status;
        this.json = json;
    }

    /** Starts on a free port of 127.0.0.1; returns the URL to put into Constants.ADMOB_ADS_API. */
    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requestCount.incrementAndGet();
            byte[] body = status >= 200 && status < 300
                    ? Files.readAllBytes(json)
                    : ("{\"message\": \"stand-in server error " + status + "\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** How many requests were answered so far. */
    public int getRequestCount() { return requestCount.get(); }

}
