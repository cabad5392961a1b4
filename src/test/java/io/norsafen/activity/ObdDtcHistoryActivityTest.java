/*
 * Drives the car settings screen into the scan history and then into one scan's code list, with
 * one stored car and canned server replies. The history path is built from the car number and the
 * device serial of the stored car, so the car must be stored and the member signed in before the
 * settings screen is built. Each started screen is taken from the queue of its opener in turn, so
 * the order of the clicks decides which intent each build receives.
 */
package io.norsafen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.config2.MemberSession;
import app.ui.binding.DtcItemBinding;
import db.CarRepository;
import io.norsafen.TestServer;
import io.norsafen.UiWait;
import io.norsafen.activity.setting.CarSettingsActivity;
import io.norsafen.util.PreferenceStore;
import io.norsafen.vo.CarData;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * OBD codes: the car settings open the info device's scan history as the server gives it, and a
 * scan's codes with the server's texts; the live scan screen needs the device SDK, which stays
 * behind its key check.
 */
@RunWith(RobolectricTestRunner.class)
public class ObdDtcHistoryActivityTest {

    /**
     * The session, the car store and the server's canned replies are static, so they are reset
     * after each test and the next test starts signed out with no cars and no replies.
     */
    @After
    public void signOut() {
        CarRepository.addAllCarList(null);
        MemberSession.setMember(null);
        TestServer.reset();
    }

    @Test
    public void theHistoryAndAScansCodesComeFromTheServer() throws Exception {
        UiWait.signIn("token-7");
        // The app's own Gson parses the car, so the JSON keys follow the app's field names; the
        // device serial OBD-1 is the one that appears in the history path below.
        CarRepository.addAllCarList(Collections.singletonList(PreferenceStore.createGson().fromJson(
                "{\"type\":\"HOST\",\"carNum\":\"CAR-1\",\"carNumDp\":\"12가3456\",\"hostUserId\":7,\"carMacAddrList\":"
                        + "[{\"serial\":\"OBD-1\",\"macAddr\":\"AA:BB:CC:DD:EE:04\",\"deviceId\":\"04010101\"}],"
                        + "\"config\":{\"valetModeConfig\":{}}}", CarData.class)));
        // There are two entries, the newest first by deviceTime: a manual scan with one code and
        // an automatic scan with none, so the list must end with two rows.
        TestServer.reply("GET /api/iot/v1/vehicle/CAR-1/dtc/OBD-1/hist", "{\"dtcHistoryList\":["
                + "{\"deviceTime\":1765600000000,\"scanMode\":\"MANUAL\",\"dtc\":[{\"code\":\"P0301\","
                + "\"categoryName\":\"엔진\",\"description\":\"1번 실린더 실화\"}]},"
                + "{\"deviceTime\":1765500000000,\"scanMode\":\"AUTO\",\"dtc\":[]}]}");
        CarSettingsActivity settings = Robolectric.buildActivity(CarSettingsActivity.class,
                new Intent().putExtra("TAG_CAR_NUM", "CAR-1")).setup().get();

        settings.binding.menuDtc.performClick();
        ObdDtcActivity scan = Robolectric.buildActivity(ObdDtcActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // The scan screen closes at once, and taking its intent here empties the queue, so the
        // next getNextStartedActivity gives the history screen and not this one.
        assertTrue(scan.isFinishing());

        settings.binding.menuDtcHistory.performClick();
        ObdDtcHistoryActivity history = Robolectric.buildActivity(ObdDtcHistoryActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // The history arrives off the main thread, so the test polls until both entries are rows.
        UiWait.waitFor(() -> history.adapter.getItemCount() == 2);
        // received gives the query string of the request, which must carry a date parameter; its
        // value is not checked.
        assertTrue(TestServer.received("/api/iot/v1/vehicle/CAR-1/dtc/OBD-1/hist").startsWith("?date="));
        RecyclerView rows = history.binding.recyclerView;
        rows.measure(0, 0);
        // A RecyclerView has no row views until it is measured and laid out, and the 1080 by 1920
        // box leaves room for both rows; without it findViewHolderForAdapterPosition returns null.
        rows.layout(0, 0, 1080, 1920);
        // Row 0 is the manual scan that holds P0301.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();

        ObdDtcCodeViewerActivity codes = Robolectric.buildActivity(ObdDtcCodeViewerActivity.class,
                shadowOf(history).getNextStartedActivity()).setup().get();
        codes.binding.recyclerView.measure(0, 0);
        codes.binding.recyclerView.layout(0, 0, 1080, 1920);
        // No wait is needed, so the code rows are ready as soon as the viewer is set up and laid
        // out.
        DtcItemBinding row = DtcItemBinding.bind(codes.binding.recyclerView.getChildAt(0));
        assertEquals("P0301", row.txtDtcCode.getText().toString());
        // The description cell joins the category name and the description with a line break.
        assertEquals("엔진\n1번 실린더 실화", row.txtDescription.getText().toString());
    }
}
