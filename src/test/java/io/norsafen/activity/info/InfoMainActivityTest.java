/*
 * Seeds one car with a single node and queues a reply with that car's last values. It then opens
 * InfoMainActivity and pumps the main looper until the odometer field has text. The test checks
 * the distances, two status texts given by resource id, and the dashboard button. That button must
 * open InfoDashboardActivity with an info node and no OBD node.
 */
package io.norsafen.activity.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.config2.MemberSession;
import db.CarRepository;
import io.norsafen.TestServer;
import io.norsafen.UiWait;
import io.norsafen.activity.FirmwareUpdateTest;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The info device's screen: while its device is not linked (the device SDK has no key), the car's
 * last values come from the server and are shown with their time; the dashboard opens for the car.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoMainActivityTest {

    @After
    public void signOut() {
        CarRepository.addAllCarList(null);
        MemberSession.setMember(null);
        TestServer.reset();
    }

    @Test
    public void showsTheServersLastValuesAndOpensTheDashboard() throws Exception {
        UiWait.signIn("token-7");
        CarRepository.addAllCarList(Collections.singletonList(FirmwareUpdateTest.car(
                FirmwareUpdateTest.node("04010101", "AA:04", FirmwareUpdateTest.feature("01", 1, 1)))));
        // The distances carry fractions; the screen is expected to cut them off, showing 12345.6
        // as "12345 km" and 321.9 as "321 km".
        TestServer.reply("GET /api/achakey-service/v1/vehicle/CAR-1/info/last", "{\"timestamp\":1700000000000,"
                + "\"infoData\":{\"totalDistance\":12345.6,\"distanceToEmpty\":321.9,\"battVoltage\":12.5}}");

        InfoMainActivity info = Robolectric.buildActivity(InfoMainActivity.class,
                new Intent().putExtra("TAG_CAR_NUM", "CAR-1")).setup().get();
        // At most 100 rounds of 50 ms; the loop ends as soon as the odometer text is non-empty.
        for (int i = 0; i < 100 && info.binding.valueToOdo.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("12345 km", info.binding.valueToOdo.getText().toString());
        assertEquals("321 km", info.binding.valueToEmpty.getText().toString());
        assertEquals(info.getString(2131886571), info.binding.tvConnectStatus.getText().toString());
        assertEquals(info.getString(2131886649), info.binding.txtNotify.getText().toString());

        // getNextStartedActivity below takes the intent this click queued.
        info.binding.btnDashboard.performClick();
        Intent dashboard = shadowOf(info).getNextStartedActivity();
        assertEquals(InfoDashboardActivity.class.getName(), dashboard.getComponent().getClassName());
        InfoDashboardActivity board = Robolectric.buildActivity(InfoDashboardActivity.class, dashboard).setup().get();
        // The dashboard must stay open with the car's info node set and no OBD node, since the car
        // has only the one node.
        assertTrue(!board.isFinishing() && board.infoNode != null && board.obdNode == null);
    }
}
