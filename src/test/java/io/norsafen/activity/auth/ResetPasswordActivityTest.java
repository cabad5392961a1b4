/*
 * Walks password reset from the login screen's button through a phone code to the reset request,
 * all against canned replies. The form lives in ResetPasswordFragment inside the activity's
 * layoutBody, so the test reads its binding from there. The phone is typed with hyphens, and both
 * requests must carry only its digits; the reset request must also carry the verified code and the
 * country's numeric code, with no email.
 */
package io.norsafen.activity.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.config2.MemberSession;
import app.ui.binding.PhoneEmailVerifyBinding;
import io.norsafen.R;
import io.norsafen.TestServer;
import io.norsafen.UiWait;
import io.norsafen.activity.auth.reset_password.ResetPasswordActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import resetpassword.ResetPasswordFragment;

/**
 * Forgotten password: from the login screen the user opens password reset, gets a code sent to
 * the phone, verifies it and goes on; the screen asks the server to reset the password with the
 * verified code and closes once the user confirms the message telling where the new one went.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {

    @After
    public void cleanUp() {
        MemberSession.setMember(null);
        TestServer.reset();
    }

    @Test
    public void verifiedPhoneResetsThePasswordAndClosesOnConfirm() throws Exception {
        // Once this country has loaded, the fragment shows its calling code as (+82), which is
        // what the test waits for.
        TestServer.reply("GET /achakey-service/v1/account/country", "[{"
                + "\"authType\":\"PHONE\",\"countryCallingCode\":\"82\",\"countryCodeNumeric\":410,"
                + "\"countryEnName\":\"Korea\",\"countryLocalName\":\"한국\",\"countryCodeAlpha2\":\"KR\"}]");
        TestServer.reply("POST /achakey-service/v1/authentication/code", "{}");
        TestServer.reply("PATCH /achakey-service/v1/authentication/verify-code", "{}");
        // All three replies are empty objects; the flow treats each one as success.
        TestServer.reply("PATCH /achakey-service/v1/account/reset-passwd", "{}");

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.btnFindPassword.performClick();
        Intent open = shadowOf(login).getNextStartedActivity();
        assertEquals(ResetPasswordActivity.class.getName(), open.getComponent().getClassName());

        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, open).setup().get();
        PhoneEmailVerifyBinding b = ((ResetPasswordFragment) reset.getSupportFragmentManager()
                .findFragmentById(R.id.layoutBody)).binding;
        UiWait.waitFor(() -> b.tvCountry.getText().toString().contains("(+82)"));

        // Typed as 010-1234-5678, the number must reach the server as 01012345678.
        b.etPhone.setText("010-1234-5678");
        b.btnPhoneRequestCode.performClick();
        // Sending the code raises a popup that must be confirmed before the flow goes on.
        UiWait.tapOk();
        String asked = TestServer.received("/achakey-service/v1/authentication/code");
        assertTrue(asked, asked.contains("\"requestType\":\"RESET_PWD\"") && asked.contains("\"telNo\":\"01012345678\""));

        b.etCode.setText("123456");
        b.btnVerifyCode.performClick();
        // The next button becomes enabled only after the code has been verified.
        UiWait.waitFor(b.btnNext::isEnabled);
        b.btnNext.performClick();
        // tapOk gives the message of the popup it confirms, and confirming it closes the screen.
        String message = UiWait.tapOk();
        assertEquals(reset.getString(R.string.msg_after_reset_password), message);
        assertTrue(reset.isFinishing());
        String sent = TestServer.received("/achakey-service/v1/account/reset-passwd");
        // The country's numeric code 410 comes from the loaded list, and the phone route sends no
        // email field.
        assertTrue(sent, sent.contains("\"authCode\":\"123456\"") && sent.contains("\"telNo\":\"01012345678\"")
                && sent.contains("\"countryCodeNumeric\":410") && !sent.contains("email"));
    }
}
