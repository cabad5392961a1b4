package io.norsafen;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's servers for the tests: one HTTP server on this machine, which the test application
 * chooses through the server target setting. A test sets the replies of the paths it needs and
 * reads back what the app sent; any other path answers 404.
 */
public final class TestServer {
    private static HttpServer server;
    /**
     * Both maps are concurrent because the server's thread writes them while the test thread reads
     * them.
     */
    private static final Map<String, String> replies = new ConcurrentHashMap<>();
    private static final Map<String, String> received = new ConcurrentHashMap<>();

    private TestServer() {
    }

    /**
     * The server's base URL; the server starts on first use and runs until the JVM ends.
     */
    public static synchronized String url() {
        if (server == null) {
            try {
                // Port 0 takes any free port, and a backlog of 0 takes the system default.
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            server.createContext("/", exchange -> {
                String path = exchange.getRequestURI().getPath();
                String query = exchange.getRequestURI().getQuery();
                // Keyed by path alone, not by method: a later request to the same path replaces
                // the earlier one.
                received.put(path, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
                        + (query == null ? "" : "?" + query));
                // The reply key holds the method, so a POST reply never answers a GET; the path
                // never holds the query.
                String reply = replies.get(exchange.getRequestMethod() + " " + path);
                if (reply == null) {
                    // A length of -1 sends no body.
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                    return;
                }
                byte[] body = reply.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().add("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
            server.start();
        }
        // The port is read back from the bound socket because port 0 was asked for.
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * Answers requests such as "POST /api/x" with the JSON body given.
     */
    public static void reply(String methodAndPath, String json) {
        replies.put(methodAndPath, json);
    }

    /**
     * The body (and "?query") of the last request to the path, or null if none came.
     */
    public static String received(String path) {
        return received.get(path);
    }

    /**
     * Clears replies and records only; the server keeps running.
     */
    public static void reset() {
        replies.clear();
        received.clear();
    }
}
