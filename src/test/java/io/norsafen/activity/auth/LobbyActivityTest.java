/*
 * Signs in through the lobby's social button, which reads the account id, token and email from JVM
 * system properties, and checks the body sent to the server's sign-in endpoint and the member
 * number taken from its answer. The properties are JVM-wide, so they are set before the tap and
 * cleared after the test together with the session and the canned replies.
 */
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
 * Kakao sign-in from the lobby: the Kakao account's id and token go to the app's server, which
 * knows the member; the member is kept and the main screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class LobbyActivityTest {

    @After
    public void signOut() {
        // System properties outlive the test in the same JVM, so a later test could otherwise sign
        // in with these values.
        System.clearProperty("kakao.standin.accessToken");
        System.clearProperty("kakao.standin.userId");
        System.clearProperty("kakao.standin.email");
        MemberSession.setMember(null);
        TestServer.reset();
    }

    @Test
    public void kakaoSignInKeepsAKnownMemberAndOpensTheMainScreen() throws Exception {
        System.setProperty("kakao.standin.accessToken", "kakao-token");
        System.setProperty("kakao.standin.userId", "4242");
        System.setProperty("kakao.standin.email", "driver@example.com");
        // An authStatus of Y lets the sign-in go on to the main screen; the login test shows that
        // N sends the member to phone verification instead.
        TestServer.reply("POST /api/account/v3/sign-in",
                "{\"result\":\"SUCCESS\",\"data\":{\"member\":{\"memberNo\":9,\"type\":\"user\"},"
                        + "\"account\":{\"token\":\"token-9\"},\"authList\":[{\"authStatus\":\"Y\"}]}}");

        LobbyActivity lobby = Robolectric.buildActivity(LobbyActivity.class).setup().get();
        lobby.binding.btnKakao.performClick();

        Intent next = null;
        // The loop makes at most 100 passes of 50 ms, about five seconds, and stops as soon as a
        // screen is started; each pass idles the main looper so that posted callbacks run.
        for (int i = 0; i < 100 && next == null; i++) {
            // Kakao answers on the main looper, the server on another thread.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(lobby).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        String sent = TestServer.received("/api/account/v3/sign-in");
        // The body must carry the login type together with the userId property as loginId and the
        // token property as accessToken; passing the body as the message shows it when the check
        // fails.
        assertTrue(sent, sent.contains("\"loginType\":\"KAKAO\"") && sent.contains("\"loginId\":\"4242\"")
                && sent.contains("\"accessToken\":\"kakao-token\""));
        // Member number 9 comes only from the canned answer, which proves that the session kept
        // the server's member.
        assertEquals(9, MemberSession.memberNo());
    }
}
