package io.norsafen.activity.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.config2.MemberSession;
import db.CarRepository;
import app.guest.GuestAdapter;
import io.norsafen.R;
import io.norsafen.TestServer;
import io.norsafen.UiWait;
import io.norsafen.activity.setting.guest.GuestManageActivity;
import io.norsafen.vo.CarData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Key sharing: the owner types the guest's phone number on the guest picker, picks a permanent
 * share on the share settings screen and confirms; the key is granted to that number on the
 * app's server and the settings screen closes. The owner's guest list shows each guest's name and
 * type from what the server holds of the guest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ko-rKR")
public class ShareSettingsActivityTest {

    @After
    public void signOut() {
        // The session and the store outlive the test in the shared sandbox.
        CarRepository.addAllCarList(null);
        MemberSession.setMember(null);
        TestServer.reset();
    }

    /** The owner signed in, with the car CAR-1 (12가3456). */
    private static void signInWithOwnCar() {
        // Signs in with the token the app's requests carry.
        UiWait.signIn("token-7");
        CarData car = new CarData();
        car.setCarNum("CAR-1");
        car.setCarNumDp("12가3456");
        car.setType("HOST");
        CarRepository.updateCar(car);
    }

    @Test
    public void ownerSharesTheKeyWithATypedPhoneNumber() throws Exception {
        signInWithOwnCar();
        // Replies are registered before the screens that request them are built.
        TestServer.reply("GET /achakey-service/v1/account/country",
                "[{\"countryCodeNumeric\":410,\"countryCodeAlpha2\":\"KR\",\"countryLocalName\":\"대한민국\","
                        + "\"countryCallingCode\":\"82\"}]");
        TestServer.reply("POST /api/vehicle/v2/CAR-1/key/grant", "{\"result\":\"SUCCESS\"}");

        // The share screen opens the guest picker with the car's number.
        SelectGuestActivity picker = Robolectric.buildActivity(SelectGuestActivity.class,
                new Intent().putExtra("TAG_CAR_NUM", "CAR-1")).setup().get();
        // The first page of the pager is the typed-number page.
        SelectGuestInputPagerView page = (SelectGuestInputPagerView) picker.binding.viewPager.getChildAt(0);
        // Polls for up to 100 × 50 ms, which is 5 s, before the assertion below fails.
        for (int i = 0; i < 100 && page.selectedCountry == null; i++) {
            // The country list comes on another thread, the continuation runs on the main looper.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The country shows its local name and its calling code "82" from the reply.
        assertEquals("대한민국(+82)", page.binding.tvCountry.getText().toString());
        // The buttons are ordered by digit, so a digit's value is its index.
        View[] keypad = {page.binding.btn0, page.binding.btn1, page.binding.btn2, page.binding.btn3, page.binding.btn4,
                page.binding.btn5, page.binding.btn6, page.binding.btn7, page.binding.btn8, page.binding.btn9};
        for (char digit : "01012345678".toCharArray()) {
            // Subtracting '0' maps the characters '0' to '9' onto indexes 0 to 9.
            keypad[digit - '0'].performClick();
        }
        // The full eleven-digit number has to enable confirm.
        assertTrue(page.binding.btnConfirm.isEnabled());
        page.binding.btnConfirm.performClick();
        Intent settingsIntent = shadowOf(picker).getNextStartedActivity();
        assertEquals(ShareSettingsActivity.class.getName(), settingsIntent.getComponent().getClassName());

        ShareSettingsActivity settings = Robolectric.buildActivity(ShareSettingsActivity.class, settingsIntent).setup().get();
        // With no name known for the guest, the typed number stands in as the guest's name.
        assertEquals("01012345678", settings.binding.txtGuestName.getText().toString());
        // Choosing the permanent share is what the request later carries as "favorite":"Y".
        settings.binding.txtFavoriteYes.performClick();
        settings.binding.btnConfirm.performClick();
        // The screen finishes only after the grant reply comes back on another thread, so the test
        // polls for up to 5 s.
        for (int i = 0; i < 100 && !settings.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(settings.isFinishing());
        String sent = TestServer.received("/api/vehicle/v2/CAR-1/key/grant");
        assertNotNull(sent);
        // The body must carry the typed number, the numeric code 410 from the country reply and
        // the permanent choice.
        assertTrue(sent, sent.contains("\"guestTelNo\":\"01012345678\"") && sent.contains("\"countryCodeNumeric\":410")
                && sent.contains("\"favorite\":\"Y\""));
    }

    @Test
    public void theGuestListShowsEachGuestsNameAndType() throws Exception {
        signInWithOwnCar();
        TestServer.reply("GET /api/vehicle/v1/CAR-1/guest", "{\"result\":\"SUCCESS\",\"data\":[{\"guestUserId\":\"8\","
                + "\"lastName\":\"이\",\"firstName\":\"서연\",\"favorite\":\"Y\",\"useYn\":\"Y\"}]}");

        GuestManageActivity guests = Robolectric.buildActivity(GuestManageActivity.class,
                new Intent().putExtra("TAG_CAR_NUM", "CAR-1")).setup().get();
        // The guest list loads asynchronously, so the test waits until the first row is bound.
        UiWait.waitFor(() -> guests.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        GuestAdapter.GuestRowHolder row = (GuestAdapter.GuestRowHolder) guests.binding.recyclerView.findViewHolderForAdapterPosition(0);
        // The name is lastName, a space, then firstName.
        assertEquals("이 서연", row.binding.txtName.getText().toString());
        // A guest with favorite "Y" reads as the family type.
        assertEquals(guests.getString(R.string.text_family), row.binding.txtType.getText().toString());
    }
}
