/*
 * Signs in, stores the one car that car builds and queues a VOC task reply, then opens the car
 * settings and waits for the VOC row. The task names the same car number and the same device id as
 * that car's only key, which is what links the task to the car. Clicking the row's button starts
 * VocActivity, whose error dialog is confirmed with OK before checking that the screen finishes.
 * signOut clears the static store, session and server replies afterwards.
 */
package io.norsafen.activity.voc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.config2.MemberSession;
import db.CarRepository;
import io.norsafen.R;
import io.norsafen.TestServer;
import io.norsafen.UiWait;
import io.norsafen.activity.setting.CarSettingsActivity;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * VOC task: the car's settings load the member's VOC tasks from the app's server and offer the
 * car's open task; tapping it opens the VOC screen with that task. The device link itself needs
 * the device SDK, which does not start without its key here, so the screen tells the member the
 * device can't be reached and closes once that is confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class VocActivityTest {

    @After
    public void signOut() {
        // The store, the session and the server outlive the test in the shared sandbox.
        CarRepository.addAllCarList(null);
        MemberSession.setMember(null);
        TestServer.reset();
    }

    @Test
    public void opensTheCarsVocTaskAndClosesWhenItsDeviceIsNotLinked() throws Exception {
        // A signed-in member comes first, since the settings screen loads the VOC tasks from the
        // server.
        UiWait.signIn("token-7");
        CarRepository.addAllCarList(Collections.singletonList(car()));
        // Task 5 names CAR-1 and device 01010001, both matching car below.
        TestServer.reply("GET /api/voc/v1", "{\"vocTaskList\":[{\"vocTaskId\":5,\"carNum\":\"CAR-1\","
                + "\"deviceId\":\"01010001\",\"taskStatusCd\":\"100\",\"firmwareFile\":\"fw.bin\"}]}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarSettingsActivity.class)
                .putExtra("TAG_CAR_NUM", "CAR-1");
        CarSettingsActivity settings = Robolectric.buildActivity(CarSettingsActivity.class, intent).setup().get();
        // Polls up to 100 times with 50 ms sleeps, about five seconds; each pass idles the main
        // looper so a result posted from the loading thread is applied.
        for (int i = 0; i < 100 && settings.binding.layoutVoc.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The row only becomes visible once the task list has been applied.
        assertEquals(View.VISIBLE, settings.binding.layoutVoc.getVisibility());
        assertEquals(settings.getString(R.string.vocRegister), settings.binding.txtVoc.getText().toString());

        settings.binding.btnVoc.performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(VocActivity.class.getName(), open.getComponent().getClassName());

        VocActivity voc = Robolectric.buildActivity(VocActivity.class, open).setup().get();
        // The task and the car reach VocActivity through the Intent the button started.
        assertEquals(Integer.valueOf(5), voc.vocTask.getVocTaskId());
        assertEquals("CAR-1", voc.car.getCarNum());
        // Lets the dialog that the activity posts during start be shown before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        TextView message = dialog.findViewById(R.id.txt_message);
        assertEquals(voc.getString(R.string.message_voc_error_cause), message.getText().toString());
        // Pressing OK and idling the looper runs the dismissal that closes the screen.
        dialog.findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(voc.isFinishing());
    }

    /**
     * A host car with a config holding one device config of type "100" and a valet mode config,
     * plus one key whose device id matches the queued task.
     */
    private static CarData car() {
        Node key = new Node();
        key.setSerial("SK-1");
        key.setMacAddr("AA:00");
        key.setDeviceId("01010001");
        key.setFeatureList(Collections.singletonList(new Node.Feature()));
        CarData.DeviceConfig smartKey = new CarData.DeviceConfig();
        smartKey.setDeviceTypeCode("100");
        CarData.Config config = new CarData.Config();
        config.setDeviceConfig(Collections.singletonList(smartKey));
        config.setValetModeConfig(new CarData.ValetModeConfig());
        CarData car = new CarData();
        car.setCarNum("CAR-1");
        car.setCarNumDp("12가3456");
        car.setHostUserId(7);
        car.setOwnUserId(7);
        car.setType("HOST");
        car.setConfig(config);
        car.setNodeList(Collections.singletonList(key));
        return car;
    }
}
