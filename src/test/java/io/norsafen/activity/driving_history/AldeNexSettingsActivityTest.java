/*
 * Checks that the trip record settings screen reads, writes and uploads the stored car's trip
 * config. The car starts with recording off, purpose 100 and period 300. The test flips the
 * switch, picks the second option of the purpose sheet, and reads the config back from the
 * repository. It then waits for the created MainService to send it to the server and opens a
 * second screen to see the stored values. The service controller is a field so that @After can
 * unregister it.
 */
package io.norsafen.activity.driving_history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioGroup;

import app.config2.MemberSession;
import com.google.gson.Gson;
import db.CarRepository;
import io.norsafen.R;
import io.norsafen.TestServer;
import io.norsafen.UiWait;
import io.norsafen.service.MainService;
import io.norsafen.util.PreferenceStore;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Member;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Trip record settings: the member turns recording on and picks a default driving purpose; both
 * are kept with the stored car, shown when the screen is opened again and sent to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class AldeNexSettingsActivityTest {

    private ServiceController<MainService> service;

    @After
    public void signOut() {
        // Its onDestroy would reach the device SDK, which stays behind its key check.
        EventBus.getDefault().unregister(service.get());
        PreferenceStore.clearCarConfigDirty();
        // The session and the store outlive the test in the shared sandbox.
        CarRepository.addAllCarList(null);
        MemberSession.setMember(null);
        TestServer.reset();
    }

    @Test
    public void keepsRecordingAndPurposeWithTheCarAndSendsThem() throws Exception {
        Gson gson = new Gson();
        MemberSession.setMember(gson.fromJson("{\"member\":{\"memberNo\":7},\"account\":{\"token\":\"token-7\","
                + "\"offlineTimeout\":" + Long.MAX_VALUE / 2 + "}}", Member.class));
        // Stored config: allowTrip 1, recording 0, period code 300 and purpose code 100.
        CarRepository.addAllCarList(Collections.singletonList(gson.fromJson("{\"carNum\":\"car-1\",\"carNumDp\":\"12가3456\","
                + "\"config\":{\"tripConfig\":{\"allowTrip\":1,\"drivingRecord\":0,\"recordPeriodCd\":\"300\","
                + "\"drivingPurposeCd\":\"100\"}}}", CarData.class)));
        // The config upload is answered with success.
        TestServer.reply("PUT /api/member/v1/config", "{\"result\":\"SUCCESS\"}");
        // Created before the screen opens, so the service is running when the setting changes.
        service = Robolectric.buildService(MainService.class).create();

        AldeNexSettingsActivity screen = open();
        // The stored allowTrip 1 and drivingRecord 0 must appear as a shown, unchecked switch.
        assertTrue(screen.binding.menuAldeNex.getSwitchView().isShown());
        assertFalse(screen.binding.menuAldeNex.getSwitchView().isChecked());
        // Stored purpose code 100 displays as the private label.
        assertEquals(screen.getString(R.string.driving_history_private),
                screen.binding.menuDrivingPurpose.getTvContent().getText().toString());

        // Recording on, then the business purpose from the purpose sheet.
        screen.binding.menuAldeNex.getSwitchView().performClick();
        screen.binding.menuDrivingPurpose.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((RadioGroup) sheet.findViewById(R.id.rdgOption)).check(R.id.rd2);
        sheet.findViewById(R.id.tvPopupOk).performClick();
        // Idling runs the sheet's dismissal before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isShowing());

        // The change is read back from the repository by car number, not from the screen.
        CarData.TripConfig kept = CarRepository.getCar("car-1").getTripConfig();
        assertTrue(kept.isDrivingRecord());
        assertEquals("200", kept.getDrivingPurposeCd());
        // The period code 300 is left unchanged by both edits.
        assertEquals("300", kept.getRecordPeriodCd());
        // The running service sends the car's trip settings, which the server gives back at sign-in.
        String trip = "\"carNum\":\"car-1\",\"tripConfig\":{\"allowTrip\":1,\"drivingRecord\":1,\"recordPeriodCd\":\"300\",\"drivingPurposeCd\":\"200\"}";
        // String.valueOf turns a null, before any request has come in, into the text "null", so
        // the wait keeps polling instead of throwing.
        UiWait.waitFor(() -> String.valueOf(TestServer.received("/api/member/v1/config")).contains(trip));

        // A new screen instance has to read the stored car again and show both changes.
        AldeNexSettingsActivity again = open();
        assertTrue(again.binding.menuAldeNex.getSwitchView().isChecked());
        assertEquals(again.getString(R.string.driving_history_business),
                again.binding.menuDrivingPurpose.getTvContent().getText().toString());
    }

    /**
     * Opens the settings screen for car-1 through its full lifecycle.
     */
    private static AldeNexSettingsActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AldeNexSettingsActivity.class)
                .putExtra("TAG_CAR_NUM", "car-1");
        return Robolectric.buildActivity(AldeNexSettingsActivity.class, intent).setup().get();
    }
}
