/*
 * Walks from the settings title action through its confirmation dialog to the status check screen.
 * It then builds that screen and expects creation to fail with the device SDK's not-initialised
 * error. Before settings opens, the member's account is given the EMAIL login type. The last
 * assertion checks that the test server never recorded a request to the vehicle list path.
 */
package io.norsafen.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.config2.MemberSession;
import io.norsafen.R;
import io.norsafen.TestServer;
import io.norsafen.UiWait;
import io.norsafen.activity.setting.app_status_check.AppStatusCheckActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app status check: settings' title action asks first, then opens the check, whose first step
 * lists the device SDK's nodes; without a key the SDK refuses that, so no report is gathered or
 * sent.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStatusCheckTest {

    @After
    public void signOut() {
        MemberSession.setMember(null);
        TestServer.reset();
    }

    @Test
    public void theConfirmedCheckOpensAndStopsAtTheSdksRefusal() throws Exception {
        UiWait.signIn("token-7");
        MemberSession.member().getAccount().setLoginType("EMAIL");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.binding.customTitleLayout.getEndTextView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // OK on the latest dialog is the member's confirmation, and only after it is the check
        // screen started.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();

        // Polls up to 100 times at 50 ms each for the started activity, idling the main looper
        // between tries so the dialog's work can run.
        Intent check = null;
        for (int i = 0; i < 100 && check == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            check = shadowOf(settings).getNextStartedActivity();
        }
        assertEquals(AppStatusCheckActivity.class.getName(), check.getComponent().getClassName());
        // check is reassigned in the loop, so the lambda below captures this effectively final
        // copy.
        Intent opened = check;
        IllegalStateException refused = assertThrows(IllegalStateException.class,
                () -> Robolectric.buildActivity(AppStatusCheckActivity.class, opened).setup());
        // The exact message thrown by the SDK is what marks the refusal.
        assertEquals("Call `ALink.init` before calling this method.", refused.getMessage());
        // A null body means no request reached the vehicle list path, so nothing was gathered or
        // sent.
        assertNull(TestServer.received("/api/vehicle/v3/all/list"));
    }
}
