package io.norsafen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.config2.MemberSession;
import io.norsafen.TestServer;
import io.norsafen.UiWait;
import io.norsafen.vo.Member;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Phone number change: from the account menu the member opens the phone screen, which loads the
 * countries and picks the member's; in a country without SMS codes the member types the new number
 * and saves; the screen sends it, keeps it in the member session and closes, and the menu then
 * shows the new number.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneNoActivityTest {

    @Before
    public void signIn() {
        Member member = UiWait.signIn("token-7");
        // A known number and country code: the menu shows this number, and 764 matches the country
        // entry the server lists below.
        member.getMember().setTelNo("01012345678");
        member.getMember().setCountryCodeNumeric(764);
    }

    @After
    public void signOut() {
        // The session outlives the test in the shared sandbox.
        MemberSession.setMember(null);
        TestServer.reset();
    }

    @Test
    public void sendsTheNewNumberKeepsItAndTheMenuShowsIt() throws Exception {
        // authType "none" means no SMS code, so the number can be saved straight away.
        TestServer.reply("GET /achakey-service/v1/account/country",
                "[{\"authType\":\"none\",\"countryCodeNumeric\":764,\"countryCallingCode\":\"66\","
                        + "\"countryEnName\":\"Thailand\",\"countryLocalName\":\"Thai\"}]");
        // An empty JSON object is answer enough for the change.
        TestServer.reply("PATCH /api/achakey-service/v1/member/phone-number", "{}");

        ActivityController<ChangeMyInfoActivity> controller =
                Robolectric.buildActivity(ChangeMyInfoActivity.class).setup();
        ChangeMyInfoActivity menu = controller.get();
        assertEquals("01012345678", menu.binding.menuUserPhoneNum.getTvContent().getText().toString());
        menu.binding.menuUserPhoneNum.performClick();
        Intent open = shadowOf(menu).getNextStartedActivity();
        assertEquals(ChangePhoneNoActivity.class.getName(), open.getComponent().getClassName());

        ChangePhoneNoActivity change = Robolectric.buildActivity(ChangePhoneNoActivity.class, open).setup().get();
        // The country list loads asynchronously; typing before the country is picked would leave
        // save disabled.
        UiWait.waitFor(() -> change.binding.tvCountry.getText().toString().contains("Thailand"));
        // Typed with dashes, sent and kept without them: "010-9876-5432" becomes "01098765432".
        change.binding.etPhone.setText("010-9876-5432");
        assertTrue(change.binding.btnConfirm.isEnabled());
        change.binding.btnConfirm.performClick();

        UiWait.waitFor(change::isFinishing);
        String sent = TestServer.received("/api/achakey-service/v1/member/phone-number");
        assertTrue(sent, sent.contains("\"telNo\":\"01098765432\"") && sent.contains("\"countryCodeNumeric\":764"));
        assertEquals("01098765432", MemberSession.member().getTelNo());

        // Back on the menu, which binds the member again when it resumes.
        controller.pause().resume();
        assertEquals("01098765432", menu.binding.menuUserPhoneNum.getTvContent().getText().toString());
    }

    /**
     * The only country listed is 410, not the member's 764, and it uses phone codes, so only the
     * code request is offered.
     */
    @Test
    public void aNumberTypedWithoutAMatchingCountryIsChecked() throws Exception {
        // The list holds no entry for the member's country, so none is picked.
        TestServer.reply("GET /achakey-service/v1/account/country",
                "[{\"authType\":\"phone\",\"countryCodeNumeric\":410,\"countryCallingCode\":\"82\","
                        + "\"countryEnName\":\"Korea\",\"countryLocalName\":\"한국\"}]");

        ChangePhoneNoActivity change = Robolectric.buildActivity(ChangePhoneNoActivity.class).setup().get();
        // Waits until the list has arrived, or the button states would be read before any country
        // handling ran.
        UiWait.waitFor(() -> change.countryList != null);
        change.binding.etPhone.setText("010-9876-5432");
        assertTrue(change.binding.btnPhoneRequestCode.isEnabled());
        assertFalse(change.binding.btnConfirm.isEnabled());
    }
}
