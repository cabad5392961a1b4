package io.norsafen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.config2.MemberSession;
import db.CarRepository;
import io.norsafen.R;
import io.norsafen.TestServer;
import io.norsafen.UiWait;
import io.norsafen.activity.lab.AchakeyLabActivity;
import io.norsafen.activity.setting.SettingsActivity;
import io.norsafen.service.MainService;
import io.norsafen.util.PreferenceStore;
import io.norsafen.view.MenuOptionView;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The lock screen: the member turns it on in the lab menu of the settings, which keeps the choice
 * in the stored member; the lock screen then shows the clock, and, since the member's car is not
 * connected (the device SDK does not start without its key), it closes itself.
 */
@RunWith(RobolectricTestRunner.class)
public class LockScreenActivityTest {
    private LockScreenActivity lock;

    @After
    public void signOut() {
        // The clock's one-second chain, the store, the session and the server outlive the test.
        if (lock != null && lock.clockTimer != null) {
            lock.clockTimer.cancel();
        }
        CarRepository.addAllCarList(null);
        MemberSession.setMember(null);
        TestServer.reset();
    }

    @Test
    public void turnedOnInTheLabItShowsTheClockAndClosesWithoutAConnectedCar() {
        Application app = RuntimeEnvironment.getApplication();
        // The switch writes into the signed-in member, so the session needs one before the lab
        // opens.
        UiWait.signIn("token-7");
        Node key = new Node();
        key.setDeviceId("0101");
        key.setMacAddr("A0B1C2D3E4F5");
        CarData car = new CarData();
        car.setCarNum("CAR-1");
        car.setCarNumDp("12가3456");
        car.setType("HOST");
        car.setOwnUserId(7);
        // The car carries one key node to look for; it still counts as not connected because the
        // device SDK never starts.
        car.setNodeList(Collections.singletonList(key));
        CarRepository.addAllCarList(Collections.singletonList(car));
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);

        // Settings > lab > the lock-screen switch.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.binding.btnAchakeyLab.performClick();
        // The lab is built from the intent the settings screen sent, so whatever that intent
        // carries reaches the lab.
        Intent labIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(AchakeyLabActivity.class.getName(), labIntent.getComponent().getClassName());
        AchakeyLabActivity lab = Robolectric.buildActivity(AchakeyLabActivity.class, labIntent).setup().get();
        MenuOptionView lockScreenRow = lab.findViewById(R.id.menuLockScreen);
        // Off at first, so the click below turns the choice on rather than off.
        assertFalse(lockScreenRow.isChecked());
        lockScreenRow.getSwitchView().performClick();
        // Runs what the switch posted to the main looper before the session and the store are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(lockScreenRow.isChecked());
        // Both the session member and the stored member are checked: a write that reached only one
        // of them would fail here.
        assertTrue(MemberSession.member().useLockScreen());
        assertTrue(PreferenceStore.getMember().getMemberConfig().isLockScreen());

        // Shown over the keyguard while the car-key service runs.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        // Without this entry the lock screen would not find MainService among the running
        // services.
        running.service = new ComponentName(app, MainService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(Collections.singletonList(running));
        lock = Robolectric.buildActivity(LockScreenActivity.class).setup().get();
        // The same pattern the screen uses: a four-digit year, month and day joined by dots, in
        // the default locale.
        assertEquals(new SimpleDateFormat("yyyy.MM.dd").format(new Date()), lock.binding.tvDate.getText().toString());
        assertTrue(lock.connectedCars.isEmpty());
        // Finishing right after setup: with no connected car the screen closes during its own
        // start.
        assertTrue(lock.isFinishing());
    }
}
