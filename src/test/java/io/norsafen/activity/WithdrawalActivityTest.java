package io.norsafen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import app.config2.MemberSession;
import db.CarRepository;
import io.norsafen.R;
import io.norsafen.TestServer;
import io.norsafen.UiWait;
import io.norsafen.activity.auth.LobbyActivity;
import io.norsafen.vo.CarData;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * Leaving the service: from the account menu the member opens the withdrawal screen, ticks the
 * three notes, types the phrase, confirms twice; the app asks the server to withdraw the member,
 * then clears the session and the stored cars and opens the lobby in place of the member's screens.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalActivityTest {

    @After
    public void signOut() {
        // The store, the session and the server outlive the test in the shared sandbox.
        CarRepository.addAllCarList(null);
        MemberSession.setMember(null);
        TestServer.reset();
    }

    @Test
    public void withdrawsOnTheServerClearsTheMembersDataAndOpensTheLobby() throws Exception {
        UiWait.signIn("token-7");
        CarData car = new CarData();
        car.setCarNum("CAR-1");
        car.setType("HOST");
        // One stored car, so a count of 0 afterwards shows the store was cleared.
        CarRepository.addAllCarList(Collections.singletonList(car));
        TestServer.reply("POST /api/member/v1/withdraw", "{\"result\":\"SUCCESS\"}");

        ChangeMyInfoActivity menu = Robolectric.buildActivity(ChangeMyInfoActivity.class).setup().get();
        menu.binding.menuUserLeave.performClick();
        Intent open = shadowOf(menu).getNextStartedActivity();
        assertEquals(WithdrawalActivity.class.getName(), open.getComponent().getClassName());
        WithdrawalActivity leave = Robolectric.buildActivity(WithdrawalActivity.class, open).setup().get();
        // Confirm starts disabled.
        assertFalse(leave.binding.btnConfirm.isEnabled());

        leave.binding.cbOption1.setChecked(true);
        leave.binding.cbOption2.setChecked(true);
        leave.binding.cbOption3.setChecked(true);
        // Ticking all three notes is not enough; the typed phrase is also required.
        assertFalse(leave.binding.btnConfirm.isEnabled());
        // The phrase comes from the string resource, so the test follows whatever text the screen
        // expects.
        leave.binding.editInput.setText(leave.getString(R.string.withdrawal_norsafen));
        assertTrue(leave.binding.btnConfirm.isEnabled());
        leave.binding.btnConfirm.performClick();
        // The confirm dialog is posted on the main looper, so the looper is idled before the
        // dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // This is the second confirmation; it sends the withdraw request.
        dialog.findViewById(R.id.btn_ok).performClick();

        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The loop waits up to 100 × 50 ms = 5 s for a started screen and a closed progress.
        for (int i = 0; i < 100 && (app.peekNextStartedActivity() == null || leave.isShowingProgress()); i++) {
            // The request runs on another thread, the progress is closed on the main looper.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(TestServer.received("/api/member/v1/withdraw"));
        assertNull(MemberSession.getInstance().member);
        assertEquals(0, CarRepository.getCarCount());
        Intent next = app.getNextStartedActivity();
        assertNotNull("no screen opened after the withdrawal", next);
        assertEquals(LobbyActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TASK removes the member's screens, so back cannot return to them after the
        // withdrawal.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
