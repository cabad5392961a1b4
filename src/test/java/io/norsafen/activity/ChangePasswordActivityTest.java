package io.norsafen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.config2.MemberSession;
import io.norsafen.R;
import io.norsafen.TestServer;
import io.norsafen.UiWait;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Password change: from the account menu the member opens the password screen, types the current
 * password and the new one twice, saves; the screen sends both to the server and, once the server
 * has taken them, closes when the finish popup is confirmed; a server error is shown with its code.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

    @Before
    public void signIn() {
        // Every test starts signed in; signOut clears it afterwards.
        UiWait.signIn("token-7");
    }

    @After
    public void signOut() {
        // The session outlives the test in the shared sandbox.
        MemberSession.setMember(null);
        // Cleared so a reply set by one test never answers the next.
        TestServer.reset();
    }

    @Test
    public void sendsTheCurrentAndNewPasswordAndClosesOnConfirm() throws Exception {
        // Set before the save, since the click sends the request.
        TestServer.reply("PUT /api/member/v1/password", "{\"result\":\"SUCCESS\"}");

        ChangePasswordActivity change = openAndSave();
        tapOk();
        assertTrue(change.isFinishing());
        // The body is form-encoded, so it is decoded first; otherwise "!" would read "%21".
        String sent = URLDecoder.decode(TestServer.received("/api/member/v1/password"), StandardCharsets.UTF_8);
        assertTrue(sent, sent.contains("oldPassword=oldSecret1") && sent.contains("newPassword=NewSecret1!"));
        // A successful change empties the new-password field.
        assertEquals("", change.binding.etSecond.getText().toString());
    }

    @Test
    public void aServerErrorShowsItsCodeAndKeepsTheScreen() throws Exception {
        // No reply set: the server answers 404.
        ChangePasswordActivity change = openAndSave();
        // No reply is set, so the popup carries the 404 code.
        TextView message = tapOk();
        assertTrue(message.getText().toString(), message.getText().toString().contains("404"));
        // The progress indicator must be gone after the error, leaving the screen usable.
        assertFalse(change.isShowingProgress());
        assertFalse(change.isFinishing());
    }

    @Test
    public void aWrongCurrentPasswordMarksItsField() throws Exception {
        // The server answers a wrong current password with a 200 whose message names it.
        TestServer.reply("PUT /api/member/v1/password", "{\"result\":\"FAIL\",\"message\":\"DIFF_OLDPASSWD\"}");
        ChangePasswordActivity change = openAndSave();
        // This refusal marks the field instead of opening a popup, so the test waits for the
        // field's error.
        UiWait.waitFor(() -> change.binding.layerFirstInput.getError() != null);
        assertEquals(change.getString(2131886924), change.binding.layerFirstInput.getError().toString());
        assertFalse(change.isFinishing());
    }

    /**
     * Opens the password screen from the account menu, fills the three fields and saves.
     */
    private static ChangePasswordActivity openAndSave() {
        // The screen is opened through the menu's own intent, so the menu's link to it is checked
        // too.
        ChangeMyInfoActivity menu = Robolectric.buildActivity(ChangeMyInfoActivity.class).setup().get();
        menu.binding.menuUserPassword.performClick();
        Intent open = shadowOf(menu).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), open.getComponent().getClassName());

        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, open).setup().get();
        change.binding.etFirst.setText("oldSecret1");
        change.binding.etSecond.setText("NewSecret1!");
        // Save stays disabled until the third field repeats the new password.
        assertFalse(change.binding.btnConfirm.isEnabled());
        change.binding.etThird.setText("NewSecret1!");
        assertTrue(change.binding.btnConfirm.isEnabled());
        change.binding.btnConfirm.performClick();
        return change;
    }

    /**
     * Waits for the server's answer (its continuations run on the main looper), confirms the popup
     * it leads to and gives its message view.
     */
    private static TextView tapOk() throws InterruptedException {
        // At most 100 rounds of 50 ms, about 5 s, before giving up.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The latest dialog may be closed or have no visible OK; such a dialog is skipped
            // until a confirmable one appears.
            View ok = dialog != null && dialog.isShowing() ? dialog.findViewById(R.id.btn_ok) : null;
            if (ok != null && ok.getVisibility() == View.VISIBLE) {
                // Taken while the dialog is still showing, before the click dismisses it.
                TextView message = dialog.findViewById(R.id.txt_message);
                ok.performClick();
                // Runs what the confirmation posted, such as finishing, before the caller asserts.
                shadowOf(Looper.getMainLooper()).idle();
                return message;
            }
        }
        throw new AssertionError("no popup to confirm");
    }
}
