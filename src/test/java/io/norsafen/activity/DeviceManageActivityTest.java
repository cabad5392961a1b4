package io.norsafen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callback2.DeviceViewHolder;
import app.config2.MemberSession;
import db.CarRepository;
import io.norsafen.R;
import io.norsafen.TestServer;
import io.norsafen.UiWait;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Device management: the car's devices are listed in their slots; in delete mode the member
 * deletes the OBD device, confirms, the device is deleted on the app's server, the car the server
 * returns is stored and the OBD slot shows as free again.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceManageActivityTest {

    @After
    public void signOut() {
        // The store, the session and the server outlive the test in the shared sandbox.
        CarRepository.addAllCarList(null);
        MemberSession.setMember(null);
        TestServer.reset();
    }

    @Test
    public void deletesADeviceOnTheServerAndFreesItsSlot() throws Exception {
        UiWait.signIn("token-7");
        // Two devices, one for each slot the car's config defines: the smart key (100) and the OBD
        // (300).
        CarRepository.addAllCarList(Collections.singletonList(
                car(node("SK-1", "AA:00", "01010001"), node("OBD-1", "BB:00", "04010101"))));
        // The server answers with the car as it stands after the deletion.
        TestServer.reply("DELETE /api/vehicle/v3/CAR-1/node/OBD-1", "{\"result\":\"SUCCESS\",\"data\":"
                + "{\"carNum\":\"CAR-1\",\"carNumDp\":\"12가3456\",\"hostUserId\":7,\"ownUserId\":7,"
                + "\"config\":{\"deviceConfig\":[{\"deviceTypeCode\":\"100\",\"maxCount\":1},"
                + "{\"deviceTypeCode\":\"300\",\"maxCount\":1}]},"
                + "\"carMacAddrList\":[{\"serial\":\"SK-1\",\"macAddr\":\"AA:00\",\"deviceId\":\"01010001\"}]}}");

        // TAG_CAR_NUM selects the car from the store.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceManageActivity.class)
                .putExtra("TAG_CAR_NUM", "CAR-1");
        DeviceManageActivity manage = Robolectric.buildActivity(DeviceManageActivity.class, intent).setup().get();
        RecyclerView list = manage.binding.recyclerViewDevice;
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(manage.getString(R.string.product_name_zeaple), row(list, 1).binding.txtName.getText().toString());
        assertEquals(View.VISIBLE, row(list, 1).binding.imgCheck.getVisibility());

        // The title's text button turns on delete mode; the OBD row shows its delete button.
        manage.binding.customTitleLayout.getEndTextView().performClick();
        // Runs the rebind that delete mode triggers before the delete button is read.
        shadowOf(Looper.getMainLooper()).idle();
        View delete = row(list, 1).binding.btnDelete;
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirmation popup's OK sends the DELETE.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();

        // Up to 100 rounds of 50 ms, ending as soon as the store no longer holds two devices.
        for (int i = 0; i < 100 && CarRepository.getCar("CAR-1").getNodeList().size() == 2; i++) {
            // The request runs on another thread, its continuation on the main looper.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(TestServer.received("/api/vehicle/v3/CAR-1/node/OBD-1"));
        // The store now holds the server's car, not the local one with OBD-1 removed.
        assertEquals(1, CarRepository.getCar("CAR-1").getNodeList().size());
        assertEquals("SK-1", CarRepository.getCar("CAR-1").getNodeList().get(0).getSerial());

        // Out of delete mode, the smart key keeps its check and the OBD slot offers adding.
        manage.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Rows follow the config's slots, not the devices, so there are still two after the
        // deletion.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, row(list, 0).binding.imgCheck.getVisibility());
        assertEquals(View.GONE, row(list, 1).binding.imgCheck.getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).binding.imgAdd.getVisibility());
    }

    /**
     * The configs give only the type codes; no count or allowAdd is set.
     */
    private static CarData car(Node... nodes) {
        CarData.DeviceConfig smartKey = new CarData.DeviceConfig();
        smartKey.setDeviceTypeCode("100");
        CarData.DeviceConfig obd = new CarData.DeviceConfig();
        obd.setDeviceTypeCode("300");
        CarData.Config config = new CarData.Config();
        config.setDeviceConfig(Arrays.asList(smartKey, obd));
        CarData car = new CarData();
        car.setCarNum("CAR-1");
        car.setCarNumDp("12가3456");
        car.setHostUserId(7);
        car.setOwnUserId(7);
        car.setConfig(config);
        car.setNodeList(Arrays.asList(nodes));
        return car;
    }

    private static Node node(String serial, String macAddr, String deviceId) {
        Node node = new Node();
        node.setSerial(serial);
        node.setMacAddr(macAddr);
        node.setDeviceId(deviceId);
        return node;
    }

    private static DeviceViewHolder row(RecyclerView list, int position) {
        return (DeviceViewHolder) list.findViewHolderForAdapterPosition(position);
    }
}
