/*
 * Covers three paths through the login screen against canned server replies: a password sign-in,
 * finding the id by phone, and a member sent on to phone verification. Replies arrive off the main
 * thread, so each test either polls the main looper or waits through UiWait before it asserts. The
 * session and the replies are static and are reset after each test. Remembered ids are checked by
 * building a fresh LoginActivity, which shows what the screen restores on its own.
 */
package io.norsafen.activity.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.config2.MemberSession;
import io.norsafen.TestServer;
import io.norsafen.UiWait;
import io.norsafen.activity.MainActivity;
import io.norsafen.activity.VerifyPhoneNumActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Sign-in: the login screen sends the typed id and password to the app's server, keeps the member
 * it answers with and opens the main screen; with "아이디 저장" ticked, the next login screen shows
 * the id. Find id shows the search form alone, and after a search only the accounts found and their
 * 로그인, which opens the login screen with the chosen id. A member whose phone is not verified is
 * sent to the phone screen, which asks for a code only once a number is typed.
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
        // The reply carries a token and an authStatus of Y, so the sign-in goes straight to the
        // main screen.
        TestServer.reply("POST /api/account/v3/sign-in",
                "{\"result\":\"SUCCESS\",\"data\":{\"member\":{\"memberNo\":7,\"type\":\"user\"},"
                        + "\"account\":{\"token\":\"token-7\"},\"authList\":[{\"authStatus\":\"Y\"}]}}");

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.editId.setText("driver@example.com");
        login.binding.editPassword.setText("secret");
        // With the box ticked, the fresh login screen at the end of this test must show the id.
        login.binding.chRememberId.setChecked(true);
        login.binding.btnLogin.performClick();

        Intent next = null;
        // The loop polls for up to about five seconds, stopping at the first started screen.
        for (int i = 0; i < 100 && next == null; i++) {
            // The server answers on another thread, the continuations run on the main looper.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(login).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        String sent = TestServer.received("/api/account/v3/sign-in");
        // The body names the fields loginId and passwd and sends the typed values unchanged.
        assertTrue(sent, sent.contains("\"loginId\":\"driver@example.com\"") && sent.contains("\"passwd\":\"secret\""));
        assertEquals(7, MemberSession.memberNo());

        // This second instance is built without an intent, so the checkbox state and the id it
        // shows come from what the first sign-in stored.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(again.binding.chRememberId.isChecked());
        assertEquals("driver@example.com", again.binding.editId.getText().toString());
    }

    @Test
    public void findIdShowsTheFormThenOnlyTheResultAndLogsInWithTheFoundId() throws Exception {
        // The list has a single country; the find screen stays unusable until it has loaded, so
        // the test waits for country below.
        TestServer.reply("GET /achakey-service/v1/account/country", "[{\"countryCallingCode\":\"82\","
                + "\"countryCodeNumeric\":410,\"countryEnName\":\"Korea\",\"countryCodeAlpha2\":\"KR\"}]");
        // The code and verify-code replies are empty objects, which the screen treats as success.
        TestServer.reply("POST /achakey-service/v1/authentication/code", "{}");
        TestServer.reply("PATCH /achakey-service/v1/authentication/verify-code", "{}");
        // A single account is found, with its email, which the login screen must receive.
        TestServer.reply("GET /achakey-service/v1/account/find-user-id/with-other-account", "{\"achakeyAccountList\":"
                + "[{\"email\":\"driver@example.com\",\"loginType\":\"ACHAKEY\",\"vehicleCount\":1}],\"otherAccountList\":[]}");

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.btnFindAccount.performClick();
        Intent open = shadowOf(login).getNextStartedActivity();
        FindAccountActivity find = Robolectric.buildActivity(FindAccountActivity.class, open).setup().get();
        UiWait.waitFor(() -> find.country != null);
        assertTrue(find.binding.etPhone.isShown());
        // Before a search only the form is shown, so the result's login button is hidden.
        assertFalse(find.binding.btnLogin.isShown());

        find.binding.etPhone.setText("01012345678");
        find.binding.btnPhoneRequestCode.performClick();
        // Sending the code raises a popup that must be confirmed before the code can be typed.
        UiWait.tapOk();
        find.binding.etCode.setText("123456");
        find.binding.btnVerifyCode.performClick();
        // The find button becomes enabled only after the verify-code reply arrives.
        UiWait.waitFor(find.binding.btnFindAccount::isEnabled);
        find.binding.btnFindAccount.performClick();
        UiWait.waitFor(find.binding.btnLogin::isShown);
        // Once the result shows, the phone field is hidden.
        assertFalse(find.binding.etPhone.isShown());
        find.binding.btnLogin.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(find).getNextStartedActivity().getComponent().getClassName());
        // This login screen is built without the started intent, so the id it shows comes from
        // stored state and not from extras.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("driver@example.com", again.binding.editId.getText().toString());
    }

    @Test
    public void aMemberWithoutAVerifiedPhoneAsksForACodeOnlyWithANumber() throws Exception {
        // An authStatus of N marks the phone as unverified; countryCodeNumeric 410 matches the
        // single country in the list below.
        TestServer.reply("POST /api/account/v3/sign-in",
                "{\"result\":\"SUCCESS\",\"data\":{\"member\":{\"memberNo\":7,\"type\":\"user\",\"countryCodeNumeric\":410},"
                        + "\"account\":{\"token\":\"token-7\"},\"authList\":[{\"authStatus\":\"N\"}]}}");
        TestServer.reply("GET /achakey-service/v1/account/country", "[{\"authType\":\"phone\",\"countryCallingCode\":\"82\","
                + "\"countryCodeNumeric\":410,\"countryEnName\":\"Korea\",\"countryCodeAlpha2\":\"KR\"}]");
        TestServer.reply("POST /achakey-service/v1/authentication/code", "{}");

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.editId.setText("driver@example.com");
        login.binding.editPassword.setText("secret");
        login.binding.btnLogin.performClick();
        // The verify screen is started only after the sign-in reply arrives, so the test waits
        // until a screen is queued.
        UiWait.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent open = shadowOf(login).getNextStartedActivity();
        assertEquals(VerifyPhoneNumActivity.class.getName(), open.getComponent().getClassName());

        VerifyPhoneNumActivity verify = Robolectric.buildActivity(VerifyPhoneNumActivity.class, open).setup().get();
        UiWait.waitFor(() -> verify.country != null);
        // A finger on 인증번호 요청 with no number typed sends nothing.
        UiWait.touch(verify.binding.btnPhoneRequestCode);
        // Ten idle passes of 50 ms give any stray request about half a second to arrive before the
        // check that none was sent.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // received gives null for a path that was never requested.
        assertNull(TestServer.received("/achakey-service/v1/authentication/code"));
        assertFalse(verify.binding.btnVerifyCode.isEnabled());

        verify.binding.etPhone.setText("01012345678");
        UiWait.touch(verify.binding.btnPhoneRequestCode);
        UiWait.waitFor(verify.binding.btnVerifyCode::isEnabled);
        // The code request must carry the typed number, and the verify button becomes enabled only
        // once that request has been answered.
        assertTrue(TestServer.received("/achakey-service/v1/authentication/code").contains("01012345678"));
    }
}
