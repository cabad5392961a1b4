/*
 * Runs one export end to end. A member and a car are stored, the excel reply is queued, and the
 * 10-day button and the purpose wheel set the filter before the download button sends the request.
 * A loop then pumps the main looper until the shadow download manager holds a request, which is
 * checked for the server URL and the file name. Last, the sent query is matched against a period
 * the test recomputes itself.
 */
package io.norsafen.activity.driving_history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.os.Looper;
import android.widget.NumberPicker;

import app.config2.MemberSession;
import com.google.gson.Gson;
import db.CarRepository;
import io.norsafen.R;
import io.norsafen.TestServer;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Member;

import java.util.Calendar;
import java.util.Collections;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * Driving history export: the member picks a period and a driving purpose, the screen asks the
 * app's server for the spreadsheet's link and hands the file to the system download manager.
 */
@RunWith(RobolectricTestRunner.class)
public class AldeNexDownloadActivityTest {

    @After
    public void signOut() {
        // The session and the store outlive the test in the shared sandbox.
        CarRepository.addAllCarList(null);
        MemberSession.setMember(null);
        TestServer.reset();
    }

    @Test
    public void downloadsTheSpreadsheetOfThePickedPeriodAndPurpose() throws Exception {
        Gson gson = new Gson();
        // Half of Long.MAX_VALUE leaves room to add a millisecond clock value without overflowing
        // a long.
        MemberSession.setMember(gson.fromJson("{\"member\":{\"memberNo\":7},\"account\":{\"token\":\"token-7\","
                + "\"offlineTimeout\":" + Long.MAX_VALUE / 2 + "}}", Member.class));
        CarRepository.addAllCarList(Collections.singletonList(
                gson.fromJson("{\"carNum\":\"car-1\",\"carNumDp\":\"12가3456\"}", CarData.class)));
        // The reply gives a path only; the download URI must be the server's base URL followed by
        // it.
        TestServer.reply("GET /api/v1/trip/excel", "{\"result\":\"SUCCESS\",\"data\":{\"url\":\"/files/trips-7.xlsx\"}}");

        AldeNexDownloadActivity screen = Robolectric.buildActivity(AldeNexDownloadActivity.class).setup().get();
        // Picks a ten-day period ending today; the expected bounds are rebuilt below from the same
        // clock.
        screen.binding.btn10d.performClick();
        // The purpose wheel: index 2 is business.
        screen.binding.btnPurpose.performClick();
        // Idling lets any posted work run before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog wheel = ShadowDialog.getLatestDialog();
        ((NumberPicker) wheel.findViewById(R.id.np_wheel)).setValue(2);
        wheel.findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The wheel's index 2 shows as the business label, and the request below must carry
        // purpose code 200 for it.
        assertEquals(screen.getString(R.string.driving_history_business), screen.binding.txtPurpose.getText().toString());

        screen.binding.btnDownload.performClick();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE));
        // At most 100 rounds of 50 ms, about 5 seconds, before the count is asserted.
        for (int i = 0; i < 100 && downloads.getRequestCount() == 0; i++) {
            // The server answers on another thread, the download is enqueued on the main looper.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, downloads.getRequestCount());
        // screen.timestamp is passed as the download id that the request was enqueued under.
        DownloadManager.Request request = downloads.getRequest(screen.timestamp);
        assertEquals(TestServer.url() + "/files/trips-7.xlsx", shadowOf(request).getUri().toString());
        // The saved file takes the last segment of the server path.
        assertEquals("trips-7.xlsx", shadowOf(request).getDestination().getLastPathSegment());
        // Start bound is ten days back at 00:00:00.000 local time; on the 15th, for example, it is
        // midnight of the 5th.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, -10);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        // End bound is today at 23:59:59 with milliseconds set to 0.
        Calendar end = Calendar.getInstance();
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE, 59);
        end.set(Calendar.SECOND, 59);
        end.set(Calendar.MILLISECOND, 0);
        String sent = TestServer.received("/api/v1/trip/excel");
        assertNotNull(sent);
        // The bounds go as epoch milliseconds and the zone as the default ID, and the purpose code
        // must be the last parameter of the query.
        assertTrue(sent, sent.contains("startSearchDate=" + start.getTimeInMillis())
                && sent.contains("endSearchDate=" + end.getTimeInMillis())
                && sent.contains("timeZone=" + TimeZone.getDefault().getID())
                && sent.endsWith("drivingPurposeCd=200"));
    }
}
