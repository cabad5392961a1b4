package io.norsafen.activity.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.config2.MemberSession;
import io.norsafen.TestServer;
import io.norsafen.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Sign-in: the login screen sends the typed id and password to the app's server, keeps the member
 * it answers with and opens the main screen; with "아이디 저장" ticked, the next login screen shows
 * the id.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @After
    public void signOut() {
        // The session outlives the test in the shared sandbox.
        MemberSession.setMember(null);
        TestServer.reset();
    }

    @Test
    public void signInKeepsTheMemberOpensTheMainScreenAndRemembersTheId() throws Exception {
        TestServer.reply("POST /api/account/v3/sign-in",
                "{\"result\":\"SUCCESS\",\"data\":{\"member\":{\"memberNo\":7,\"type\":\"user\"},"
                        + "\"account\":{\"token\":\"token-7\"},\"authList\":[{\"authStatus\":\"Y\"}]}}");

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.editId.setText("driver@example.com");
        login.binding.editPassword.setText("secret");
        login.binding.chRememberId.setChecked(true);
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
        String sent = TestServer.received("/api/account/v3/sign-in");
        assertTrue(sent, sent.contains("\"loginId\":\"driver@example.com\"") && sent.contains("\"passwd\":\"secret\""));
        assertEquals(7, MemberSession.memberNo());

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(again.binding.chRememberId.isChecked());
        assertEquals("driver@example.com", again.binding.editId.getText().toString());
    }
}
