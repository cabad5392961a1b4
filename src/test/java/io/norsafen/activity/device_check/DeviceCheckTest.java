/*
 * Drives one Robolectric scenario through screens that take the car number extra. The developer
 * settings screen launches the check and OBD screens, and the test builds each launched intent
 * into its activity. It then builds the error screen on the same car intent and follows its two
 * buttons. The @After method empties the repository and session, so later tests start signed out.
 */
package io.norsafen.activity.device_check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.carkey.devicecheck.SmartKeyActivity;
import app.config2.MemberSession;
import db.CarRepository;
import io.norsafen.UiWait;
import io.norsafen.activity.FirmwareUpdateTest;
import io.norsafen.activity.obd_test.DeveloperObdActivity;
import io.norsafen.activity.setting.developer.DeveloperCarSettingsActivity;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The device check and the OBD test screens start from the car's developer settings and work on
 * the car's linked device: while the device SDK has no key none is linked, so each closes at once,
 * before any check runs; the connection error screen offers the check again.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceCheckTest {

    /**
     * Passing null resets the car list and the signed-in member; both are reached through static
     * calls and would otherwise carry into the next test.
     */
    @After
    public void signOut() {
        CarRepository.addAllCarList(null);
        MemberSession.setMember(null);
    }

    @Test
    public void theChecksCloseAtTheUnlinkedDeviceAndTheErrorScreenRetries() {
        UiWait.signIn("token-7");
        CarRepository.addAllCarList(Collections.singletonList(FirmwareUpdateTest.car(
                FirmwareUpdateTest.node("01010001", "AA:01", FirmwareUpdateTest.feature("01", 1, 1)),
                FirmwareUpdateTest.node("04010101", "AA:04", FirmwareUpdateTest.feature("01", 1, 1)))));
        // The same intent later opens the error screen, so every screen here gets the car number
        // under the TAG_CAR_NUM key.
        Intent forCar = new Intent().putExtra("TAG_CAR_NUM", "CAR-1");
        // setup() runs create, start and resume, so the binding exists before the menu is clicked.
        DeveloperCarSettingsActivity settings = Robolectric.buildActivity(DeveloperCarSettingsActivity.class, forCar)
                .setup().get();

        settings.binding.menuDeviceCheck.performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so the second click
        // below reads the OBD intent and not this one.
        Intent check = shadowOf(settings).getNextStartedActivity();
        assertEquals(DeviceCheckConnectionActivity.class.getName(), check.getComponent().getClassName());
        DeviceCheckConnectionActivity connection = Robolectric.buildActivity(DeviceCheckConnectionActivity.class, check)
                .setup().get();
        // The screen finished during setup before inflating its layout, so its binding stays null
        // and no device check mode was entered.
        assertTrue(connection.isFinishing());
        assertNull(connection.binding);
        assertFalse(SmartKeyActivity.isDeviceCheckMode());

        settings.binding.menuObdDeveloper.performClick();
        Intent obd = shadowOf(settings).getNextStartedActivity();
        assertEquals(DeveloperObdActivity.class.getName(), obd.getComponent().getClassName());
        // The OBD screen likewise finishes within its own setup.
        assertTrue(Robolectric.buildActivity(DeveloperObdActivity.class, obd).setup().get().isFinishing());

        // Built straight from the car intent rather than reached through a failed check.
        DeviceCheckConnectionErrorActivity error = Robolectric.buildActivity(DeviceCheckConnectionErrorActivity.class,
                forCar).setup().get();
        // Each click is checked right after it, because getNextStartedActivity returns the oldest
        // queued intent.
        error.binding.btnRetry.performClick();
        assertEquals(DeviceCheckConnectionActivity.class.getName(),
                shadowOf(error).getNextStartedActivity().getComponent().getClassName());
        error.binding.btnInfo.performClick();
        assertEquals(DeviceCheckConnectionErrorInfoActivity.class.getName(),
                shadowOf(error).getNextStartedActivity().getComponent().getClassName());
    }
}
