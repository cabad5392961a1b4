package io.norsafen.activity.auth.signup;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import io.norsafen.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Social sign-up, which a Google account unknown to the server starts: once the terms are agreed,
 * the next button leads on to the phone step.
 */
@RunWith(RobolectricTestRunner.class)
public class SignupSnsActivityTest {

    @After
    public void reset() {
        // No session is set in this test, so only the server is reset.
        TestServer.reset();
    }

    @Test
    public void agreedTermsLeadOnToThePhoneStep() throws Exception {
        TestServer.reply("GET /api/achakey-service/v1/terms",
                "[{\"cateId\":\"1\",\"termsName\":\"이용약관\",\"termsType\":\"SERVICE\"}]");
        // The extras carry the Google account's login type, id and token that the social sign-up
        // continues with.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignupSnsActivity.class)
                .putExtra("TAG_LOGIN_TYPE", "GOOGLE")
                .putExtra("TAG_LOGIN_ID", "g-4242")
                .putExtra("TAG_LOGIN_ACCESS_TOKEN", "google-id-token");
        SignupSnsActivity signup = Robolectric.buildActivity(SignupSnsActivity.class, intent).setup().get();
        // Waits up to 5 s for the terms to load before agreeing to all.
        for (int i = 0; i < 100 && signup.firstFragment.getTermsList() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        signup.firstFragment.binding.layoutAll.performClick();
        signup.firstFragment.binding.btnNextStep1.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // snsFragment is the phone step that follows the terms.
        assertTrue(signup.snsFragment.isVisible());
        // The country list is not served, so no country is chosen; a typed number still enables
        // the code request.
        signup.snsFragment.binding.etPhone.setText("01012345678");
        assertTrue(signup.snsFragment.binding.btnPhoneRequestCode.isEnabled());
    }
}
