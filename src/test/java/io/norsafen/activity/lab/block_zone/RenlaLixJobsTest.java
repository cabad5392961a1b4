/*
 * Takes block zones through the server with the fake TestServer. @Before signs in, grants fine
 * location and feeds the shadow location manager a fix, which the add screen waits for. The first
 * test adds a zone from the list, switches it off from its row and deletes it from the zone
 * screen, checking the request body and the local store each time. zoneScreen and back carry each
 * screen's start intent and result between the two activities. The second test starts MainService
 * and waits for it to store the zone list it fetched.
 */
package io.norsafen.activity.lab.block_zone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.config2.MemberSession;
import db.CarRepository;
import io.norsafen.TestServer;
import io.norsafen.UiWait;
import io.norsafen.service.MainService;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * Block zones: a zone is added at the phone's position, switched off from the list and removed,
 * each through the server; the list shows what the server took.
 */
@RunWith(RobolectricTestRunner.class)
public class RenlaLixJobsTest {
    /**
     * Base path for every zone call; update and delete append the zone id.
     */
    static final String ZONE = "/api/achakey-service/v1/member/block-zone";
    /**
     * A zone with id 41 at the simulated fix's coordinates; %s fills the status code, 100 for the
     * new zone and 200 once switched off.
     */
    static final String HOME = "{\"renlaLixId\":41,\"name\":\"집\",\"latitude\":37.5665,\"longitude\":126.978,"
            + "\"statusCode\":\"%s\"}";

    @Before
    public void signIn() {
        UiWait.signIn("token-7");
        // Permission, provider and fix are all set before any screen opens, because saving a zone
        // sends the phone's position.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(37.5665);
        here.setLongitude(126.978);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(here);
    }

    @After
    public void signOut() {
        // Removes the stored zones, which outlive the test like the session does.
        CarRepository.deleteAllRenlaLix();
        MemberSession.setMember(null);
        TestServer.reset();
    }

    /** Opens the zone screen the list started and hands its result back to the list. */
    private static AddRenlaLixActivity zoneScreen(ListRenlaLixActivity list) {
        // Takes the intent the list started last and removes it from the queue.
        Intent intent = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(AddRenlaLixActivity.class, intent).setup().get();
    }

    private static void back(ListRenlaLixActivity list, AddRenlaLixActivity zone) {
        // The zone screen must already be finishing; receiveResult then delivers its result code
        // and data to the list as onActivityResult would.
        assertTrue(zone.isFinishing());
        shadowOf(list).receiveResult(new Intent(list, AddRenlaLixActivity.class),
                shadowOf(zone).getResultCode(), shadowOf(zone).getResultIntent());
    }

    @Test
    public void aZoneIsAddedSwitchedOffAndRemovedOnTheServer() throws Exception {
        TestServer.reply("POST " + ZONE, String.format(HOME, "100"));
        ListRenlaLixActivity list = Robolectric.buildActivity(ListRenlaLixActivity.class).setup().get();
        list.binding.btnAdd.performClick();
        AddRenlaLixActivity add = zoneScreen(list);
        // Waits until the add screen holds the simulated fix, since the saved body must carry its
        // latitude.
        UiWait.waitFor(() -> add.location != null);
        add.binding.editName.setText("집");
        add.binding.btnRight.performClick();
        UiWait.tapOk();
        back(list, add);
        // The list shows the one zone the server returned.
        assertEquals(1, list.adapter.getItemCount());
        String sent = TestServer.received(ZONE);
        assertTrue(sent, sent.contains("\"name\":\"집\"") && sent.contains("\"latitude\":37.5665"));

        TestServer.reply("PUT " + ZONE + "/41", String.format(HOME, "200"));
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView bind row 0, so
        // findViewHolderForAdapterPosition can return it.
        list.binding.rlRenlaLix.measure(0, 0);
        list.binding.rlRenlaLix.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.binding.rlRenlaLix.findViewHolderForAdapterPosition(0);
        ((ListRenlaLixActivity.RenlaLixAdapter.RenlaLixViewHolder) row).binding.switchView.performClick();
        // Waits on the store, because the PUT is answered off the main thread.
        UiWait.waitFor(() -> !CarRepository.getRenlaLixById(41).isOn());
        assertTrue(TestServer.received(ZONE + "/41").contains("\"statusCode\":\"200\""));

        TestServer.reply("DELETE " + ZONE + "/41", "{}");
        row.itemView.performClick();
        AddRenlaLixActivity zone = zoneScreen(list);
        // The switch shows off, matching the status 200 the server returned.
        assertFalse(zone.binding.menuRenlaLixOnOff.getSwitchView().isChecked());
        zone.binding.btnRight.performClick();
        UiWait.tapOk();
        // The screen finishes only after the DELETE is answered, so the test waits for that before
        // passing the result back.
        UiWait.waitFor(zone::isFinishing);
        back(list, zone);
        assertEquals(0, list.adapter.getItemCount());
        // The store no longer holds id 41, so the lookup returns null.
        assertNull(CarRepository.getRenlaLixById(41));
    }

    @Test
    public void theServiceKeepsTheServersZonesWhenItStarts() throws Exception {
        TestServer.reply("GET " + ZONE, "[" + String.format(HOME, "100") + "]");
        // Unregistered from the event bus right away, so the service handles no events during the
        // test.
        ServiceController<MainService> service = Robolectric.buildService(MainService.class).create();
        EventBus.getDefault().unregister(service.get());
        for (int i = 0; i < 100 && CarRepository.getRenlaLixById(41) == null; i++) {
            try {
                // startCommand runs only in round 0; if it throws, that round's sleep and idle are
                // skipped, and later rounds just poll for the zone.
                if (i == 0) {
                    service.startCommand(0, 1);
                }
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            } catch (IllegalArgumentException keyRefused) {
                // The device SDK's start refuses without its key; the zones don't wait for it.
            }
        }
        // A fresh list reads the one zone the service stored.
        assertEquals(1, Robolectric.buildActivity(ListRenlaLixActivity.class).setup().get().adapter.getItemCount());
    }
}
