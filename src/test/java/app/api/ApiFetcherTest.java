/*
 * Tests ApiFetcher.getFile against an in-process HTTP server on an ephemeral loopback port, where
 * one path serves a fixed body with status 200 and another answers 404 with no body. The success
 * case checks that an existing, longer file is overwritten exactly and that the task yields the
 * target path. The failure case checks that a 404 faults the task with a message built from the
 * status code and reason.
 */
package app.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import bolts.Task;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * ApiFetcher.getFile, which firmware and VOC downloads use, against a server on 127.0.0.1.
 */
public class ApiFetcherTest {

    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back after start to build base.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/fw.bin", exchange -> {
            byte[] body = "firmware".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/missing", exchange -> {
            // A length of -1 means no body is sent, so the exchange is closed at once.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        // A zero delay stops the server immediately so each test frees its port.
        server.stop(0);
    }

    @Test
    public void downloadReplacesTheTargetFileAndReturnsItsPath() throws Exception {
        File target = File.createTempFile("download", ".bin");
        // The old content is longer than the eight new bytes, so any leftover tail would fail the
        // byte comparison.
        Files.write(target.toPath(), "an older and longer file".getBytes(StandardCharsets.UTF_8));

        Task<String> task = ApiFetcher.getFile(base + "/fw.bin", target.getPath());
        // Blocks until the download task ends, so the asserts see its final state.
        task.waitForCompletion();

        assertEquals(target.getPath(), task.getResult());
        assertArrayEquals("firmware".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(target.toPath()));
    }

    @Test
    public void anythingButStatus200Fails() throws Exception {
        File target = File.createTempFile("download", ".bin");
        Task<String> task = ApiFetcher.getFile(base + "/missing", target.getPath());
        task.waitForCompletion();

        assertTrue("a 404 must not count as a download", task.isFaulted());
        assertEquals("File access error code=404 message=Not Found", task.getError().getMessage());
    }
}
