package io.norsafen.activity.auth.signup;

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
import org.robolectric.shadows.ShadowToast;

/**
 * Sign-up: the member agrees to the terms (the next step's back arrow returns to them) and, on the
 * last step, types an id and a password; the whole request goes to the app's server, the member it
 * answers with is kept and the finish step leads to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SignupActivityTest {

    @After
    public void signOut() {
        // The session outlives the test in the shared sandbox.
        MemberSession.setMember(null);
        TestServer.reset();
    }

    @Test
    public void signUpKeepsTheMemberAndLeadsToTheMainScreen() throws Exception {
        TestServer.reply("POST /api/account/v3/sign-up",
                "{\"result\":\"SUCCESS\",\"data\":{\"member\":{\"memberNo\":9,\"type\":\"user\"},"
                        + "\"account\":{\"token\":\"token-9\"}}}");

        TestServer.reply("GET /api/achakey-service/v1/terms",
                "[{\"cateId\":\"1\",\"termsName\":\"이용약관\",\"termsType\":\"SERVICE\"}]");

        // The lobby starts the screen without extras; on the terms step the member agrees to all.
        SignupActivity signup = Robolectric.buildActivity(SignupActivity.class).setup().get();
        for (int i = 0; i < 100 && signup.firstFragment.getTermsList() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        signup.firstFragment.binding.layoutAll.performClick();
        signup.firstFragment.binding.btnNextStep1.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(signup.secondFragment.isVisible());
        // The details step's back arrow returns to the terms, which lead on again.
        signup.secondFragment.binding.customTitleLayout.getStartImageView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(signup.firstFragment.isVisible());
        signup.firstFragment.binding.btnNextStep1.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(signup.secondFragment.isVisible());

        // The details step (name and verified phone) hands on through the shared request and
        // opens the account step.
        signup.signupRequest.setFirstName("Minsu");
        signup.signupRequest.setLastName("Kim");
        signup.signupRequest.setTelNo("01012345678");
        signup.showFragment(signup.thirdFragment, "SignupFragment_2");
        shadowOf(Looper.getMainLooper()).idle();

        signup.thirdFragment.binding.editId.setText("driver@example.com");
        signup.thirdFragment.binding.editPassword.setText("Secret-1234");
        signup.thirdFragment.binding.editPasswordConfirm.setText("Secret-1234");
        signup.thirdFragment.binding.btnNextStep3.performClick();

        for (int i = 0; i < 100 && !signup.fourthFragment.isVisible(); i++) {
            // The server answers on another thread, the continuations run on the main looper.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(signup.fourthFragment.isVisible());
        String sent = TestServer.received("/api/account/v3/sign-up");
        assertTrue(sent, sent.contains("\"loginType\":\"ACHAKEY\"") && sent.contains("\"loginId\":\"driver@example.com\"")
                && sent.contains("\"passwd\":\"Secret-1234\"") && sent.contains("\"telNo\":\"01012345678\"")
                && sent.contains("\"cateId\":\"1\"") && sent.contains("\"agreed\":true"));
        assertEquals(9, MemberSession.memberNo());

        signup.fourthFragment.binding.btnLogin.performClick();
        Intent next = shadowOf(signup).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aFailedTermsListIsTold() throws Exception {
        // No reply: the terms request fails.
        Robolectric.buildActivity(SignupActivity.class).setup();
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(TestServer.received("/api/achakey-service/v1/terms"));
        assertNotNull(ShadowToast.getLatestToast());
    }
}
