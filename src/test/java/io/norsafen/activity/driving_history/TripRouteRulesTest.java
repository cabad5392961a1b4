/*
 * Exercises AldeNexDetailActivity's route drawing in two ways. The first test builds the activity
 * without setup and swaps in RecordingMap, which only records addMarker calls with their icons. It
 * then calls drawRoute on a four-point trip whose third point has no latitude. The second test
 * runs the full lifecycle from a real intent and polls until the page's own map view turns
 * visible. It also checks that mapView is the root of the binding's map include.
 */
package io.norsafen.activity.driving_history;

import static org.junit.Assert.assertEquals;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;

import io.norsafen.R;
import io.norsafen.map.BaseMapView;
import io.norsafen.vo.DrivingTripDetail;
import io.norsafen.vo.NorsafenLatLng;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The trip route rule of the trip detail page: points without a position are left out, the start
 * marker goes on the first point and the end marker on the last.
 */
@RunWith(RobolectricTestRunner.class)
public class TripRouteRulesTest {

    @Test
    public void endMarkerGoesOnTheLastPointOfTheRoute() {
        // get() without setup() returns an instance whose lifecycle callbacks have not run, so its
        // fields can be replaced before drawRoute.
        AldeNexDetailActivity page = Robolectric.buildActivity(AldeNexDetailActivity.class).get();
        RecordingMap map = new RecordingMap(RuntimeEnvironment.getApplication());
        page.mapView = map;
        // Four points: 37.1, 37.2, one with a null latitude, then 37.3; with the null point left
        // out, 37.3 is still the last drawable point.
        page.tripDetail = new Gson().fromJson("{\"trip\":[{\"latitude\":\"37.1\",\"longitude\":\"127.1\"},"
                + "{\"latitude\":\"37.2\",\"longitude\":\"127.2\"},{\"latitude\":null,\"longitude\":\"127.9\"},"
                + "{\"latitude\":\"37.3\",\"longitude\":\"127.3\"}]}", DrivingTripDetail.class);

        page.drawRoute();

        // Zero tolerance: the start marker must sit exactly on 37.1 and the end marker on 37.3,
        // not on 37.2 or on the null point.
        assertEquals(37.1, map.markerAt(R.drawable.point_start).getLat(), 0);
        assertEquals(37.3, map.markerAt(R.drawable.point_end).getLat(), 0);
    }

    @Test
    public void theDetailPageDrawsTheRouteOnItsMap() throws InterruptedException {
        DrivingTripDetail trip = new Gson().fromJson("{\"trip\":[{\"latitude\":\"37.1\",\"longitude\":\"127.1\"},"
                + "{\"latitude\":\"37.3\",\"longitude\":\"127.3\"}]}", DrivingTripDetail.class);
        trip.setStartGpsDt(new Date());
        trip.setEndGpsDt(new Date());
        // A purpose code is set so the trip carries one.
        trip.setDrivingPurposeCd("100");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AldeNexDetailActivity.class)
                .putExtra("TAG_TRIP_DETAIL", trip);
        AldeNexDetailActivity page = Robolectric.buildActivity(AldeNexDetailActivity.class, intent).setup().get();

        // The map view turns visible once the route is drawn, after the map is ready.
        for (int i = 0; i < 40 && page.mapView.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // assertSame checks identity, so the field must hold the binding's root view itself.
        assertSame(page.binding.mapView.getRoot(), page.mapView);
        assertTrue(page.mapView.getVisibility() == View.VISIBLE);
    }

    /**
     * A map that keeps the markers put on it (the page's map view is a renderer).
     */
    static final class RecordingMap extends BaseMapView {
        /**
         * Each entry is {position, icon resource}, kept in the order addMarker was called.
         */
        final List<Object[]> markers = new ArrayList<>();

        RecordingMap(Context context) {
            super(context);
        }

        /**
         * Returns the position of the first marker with that icon, or null when none has it, in
         * which case the caller's getLat throws.
         */
        NorsafenLatLng markerAt(int icon) {
            for (Object[] marker : markers) {
                // The cast unboxes the Integer that addMarker stored.
                if ((int) marker[1] == icon) {
                    return (NorsafenLatLng) marker[0];
                }
            }
            return null;
        }

        @Override
        public void addMarker(NorsafenLatLng latLng, String title, int iconRes) {
            // The title is dropped; only the position and the icon are kept for the checks.
            markers.add(new Object[]{latLng, iconRes});
        }

        /**
         * This and the overrides below do nothing, or answer null, so drawing code can call them
         * without a real map.
         */
        @Override
        public void drawPolyline(List<? extends NorsafenLatLng> points) {
        }

        @Override
        public NorsafenLatLng centerPoint() {
            return null;
        }

        @Override
        public void setMyLocation(boolean myLocation) {
        }

        @Override
        public void setMapIdleListener(Function0<Unit> listener) {
        }

        @Override
        public void setMapLongClickListener(Function0<Unit> listener) {
        }

        @Override
        public void addCircle(NorsafenLatLng latLng, int radius, float strokeWidth, int fillColor) {
        }

        @Override
        public void addPolyline(List<? extends NorsafenLatLng> latLngList) {
        }

        @Override
        public void clear() {
        }

        @Override
        public void moveCamera(NorsafenLatLng latLng, float zoom) {
        }

        @Override
        public void moveCamera(List<? extends NorsafenLatLng> latLngList, int padding) {
        }

        @Override
        public void nightMode(boolean enabled) {
        }
    }
}
