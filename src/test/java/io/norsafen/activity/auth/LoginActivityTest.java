package io.norsafen.activity.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.config2.ApiPaths;
import app.config2.ApiPathsRegistry;
import app.config2.MemberSession;
import app.config2.ServiceConfig;
import com.sun.net.httpserver.HttpServer;
import io.norsafen.activity.MainActivity;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Sign-in: the login screen sends the typed id and password to the app's server (here a server on
 * this machine, chosen through the server target setting), keeps the member it answers with and
 * opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private HttpServer server;

    @After
    public void signOut() {
        // The session and the server target outlive the test in the shared sandbox.
        MemberSession.setMember(null);
        ServiceConfig.setServerTarget("production");
        server.stop(0);
    }

    @Test
    public void signInKeepsTheMemberAndOpensTheMainScreen() throws Exception {
        AtomicReference<String> body = new AtomicReference<>();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/account/v3/sign-in", exchange -> {
            body.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] reply = ("{\"result\":\"SUCCESS\",\"data\":{\"member\":{\"memberNo\":7,\"type\":\"user\"},"
                    + "\"account\":{\"token\":\"token-7\"},\"authList\":[{\"authStatus\":\"Y\"}]}}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        String local = "http://127.0.0.1:" + server.getAddress().getPort();
        ApiPathsRegistry.pathsByTarget.put("local", new ApiPaths(local, local, local, local, "", "", "", local, local));
        ServiceConfig.setServerTarget("local");

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.editId.setText("driver@example.com");
        login.binding.editPassword.setText("secret");
        login.binding.btnLogin.performClick();

        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            // The server answers on another thread, the continuations run on the main looper.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(login).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(body.get(), body.get().contains("\"loginId\":\"driver@example.com\"") && body.get().contains("\"passwd\":\"secret\""));
        assertEquals(7, MemberSession.memberNo());
    }
}
