/*
 * Tests the driving history list against the fake TestServer. open() signs a member in, stores one
 * car, queues the monthly reply with one day of two trips, and waits until the adapter is filled.
 * The first test checks the row order and the query that was sent. The second queues a detail
 * reply and follows the started intent, and the third builds the detail screen directly from a
 * parsed trip. @After resets the session, the store and the server.
 */
package io.norsafen.activity.driving_history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.config2.MemberSession;
import com.google.gson.Gson;
import db.CarRepository;
import io.norsafen.TestServer;
import io.norsafen.UiWait;
import io.norsafen.util.DateHelper;
import io.norsafen.vo.AldeNex;
import io.norsafen.vo.CarData;
import io.norsafen.vo.DrivingTripDetail;
import io.norsafen.vo.Member;

import java.util.Collections;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Driving history: the screen asks the app's server for the stored car's trips of the current
 * month and lists each day followed by that day's trips.
 */
@RunWith(RobolectricTestRunner.class)
public class AldeNexActivityTest {

    @After
    public void signOut() {
        // The session and the store outlive the test in the shared sandbox.
        CarRepository.addAllCarList(null);
        MemberSession.setMember(null);
        TestServer.reset();
    }

    @Test
    public void opensWithTheMonthsTripsOfTheCar() throws Exception {
        AldeNexActivity screen = open();
        // One day header plus its two trips gives 3 items: index 0 is the day, 1 is trip 11 and 2
        // is trip 12.
        assertEquals(3, screen.adapter.getItemCount());
        assertEquals("2026-12-01", ((AldeNex) screen.adapter.items.get(0).data).getDrivingDate());
        // The trip rows are bound on screen.
        TripViewHolder first = (TripViewHolder) screen.binding.recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("Seoul", first.binding.txtStartAddress.getText().toString());
        assertEquals("Incheon", first.binding.txtEndAddress.getText().toString());
        assertEquals(12, ((AldeNex.DrivingRecord) screen.adapter.items.get(2).data).getTripId());
        // The empty view stays hidden because the month has rows.
        assertEquals(View.GONE, screen.binding.layoutEmpty.getVisibility());
        // The title shows carNumDp, the display form, while carNum is what goes to the server.
        assertEquals("12가3456", screen.binding.txtCarNumber.getText().toString());
        // sent also serves as the assertion message, so a failing check prints the whole request.
        String sent = TestServer.received("/api/v1/trip/monthly");
        assertNotNull(sent);
        // The expected month is computed from today as yyyy-MM, so the check holds in any month
        // even though the reply's trip dates are fixed.
        assertTrue(sent, sent.contains("carNum=car-1")
                && sent.contains("searchMonth=" + DateHelper.getDateString("yyyy-MM", new Date())));
    }

    @Test
    public void aListedTripOpensItsDetail() throws Exception {
        // Queued before open(), so the reply is ready when the row is clicked; a distance of 1500
        // is what the started intent must carry.
        TestServer.reply("GET /api/v1/trip/detail", "{\"result\":\"SUCCESS\",\"data\":{\"tripId\":12,\"distance\":1500,"
                + "\"trip\":[{\"latitude\":\"37.1\",\"longitude\":\"127.1\"}]}}");
        AldeNexActivity screen = open();

        // Position 2 is trip 12, the second trip of the day.
        screen.binding.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The detail request is answered off the main thread, so the test waits until a start for
        // result is queued before taking it.
        UiWait.waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        Intent detail = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(AldeNexDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail travels as a Serializable extra built from the server's data.
        DrivingTripDetail trip = (DrivingTripDetail) detail.getSerializableExtra("TAG_TRIP_DETAIL");
        assertEquals(1500, trip.getDistance());
        assertTrue(TestServer.received("/api/v1/trip/detail").contains("tripId=12"));
    }

    @Test
    public void aTripWithoutPurposeShowsItsDetailAndThePurposePicker() {
        // A trip whose purpose the member never picked comes without a purpose code.
        DrivingTripDetail trip = new Gson().fromJson("{\"tripId\":12,\"distance\":1500,\"memo\":\"출근길\",\"trip\":["
                + "{\"latitude\":\"37.1\",\"longitude\":\"127.1\"},{\"latitude\":\"37.2\",\"longitude\":\"127.2\"}]}",
                DrivingTripDetail.class);
        // The JSON has no times, so both are set to now before the screen is opened.
        trip.setStartGpsDt(new Date());
        trip.setEndGpsDt(new Date());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AldeNexDetailActivity.class)
                .putExtra("TAG_TRIP_DETAIL", trip);
        AldeNexDetailActivity detail = Robolectric.buildActivity(AldeNexDetailActivity.class, intent).setup().get();
        // The memo from the JSON shows unchanged in the memo field.
        assertEquals("출근길", detail.binding.txtMemo.getText().toString());

        // With no purpose code set, the purpose button has to open a dialog; the latest dialog
        // proves that one was shown.
        detail.binding.btnPurpose.performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Signs a member in with a stored car, answers the month's trips and opens the screen on that car.
     */
    private static AldeNexActivity open() throws InterruptedException {
        Gson gson = new Gson();
        // Half of Long.MAX_VALUE leaves room to add a millisecond clock value without overflowing
        // a long.
        MemberSession.setMember(gson.fromJson("{\"member\":{\"memberNo\":7},\"account\":{\"token\":\"token-7\","
                + "\"offlineTimeout\":" + Long.MAX_VALUE / 2 + "}}", Member.class));
        // carNum matches the TAG_CAR_NUM extra given below; carNumDp is the text the title shows.
        CarRepository.addAllCarList(Collections.singletonList(
                gson.fromJson("{\"carNum\":\"car-1\",\"carNumDp\":\"12가3456\"}", CarData.class)));
        // One day, 2026-12-01, with drivingCount 2 and trips 11 and 12, built by trip().
        TestServer.reply("GET /api/v1/trip/monthly", "{\"result\":\"SUCCESS\",\"data\":[{\"drivingDate\":\"2026-12-01\","
                + "\"drivingCount\":2,\"drivingRecord\":[" + trip(11, "Seoul", "Incheon") + "," + trip(12, "Incheon", "Seoul") + "]}]}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AldeNexActivity.class)
                .putExtra("TAG_CAR_NUM", "car-1");
        AldeNexActivity screen = Robolectric.buildActivity(AldeNexActivity.class, intent).setup().get();
        // The server answers on another thread, the rows are set on the main looper.
        UiWait.waitFor(() -> screen.adapter.getItemCount() > 0);
        return screen;
    }

    /**
     * Builds one trip's JSON with a fixed 40-minute span, 08:00 to 08:40, on the reply's day; the
     * two addresses become the row's start and end text.
     */
    private static String trip(int tripId, String from, String to) {
        return "{\"tripId\":" + tripId + ",\"startAddress\":\"" + from + "\",\"endAddress\":\"" + to
                + "\",\"startGpsDt\":\"2026-12-01T08:00:00\",\"endGpsDt\":\"2026-12-01T08:40:00\"}";
    }
}
