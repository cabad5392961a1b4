/*
 * Robolectric tests of device registration: each scans a code, lets the server's canned reply
 * resolve the serial to a device, and checks which screen or request follows. Tests sign in with
 * UiWait and stub the server through TestServer. The After method clears the stored cars, the
 * member session and the server's replies, so no test sees another's state. A scan is faked by
 * passing a proxied Barcode to NodeErrorRunnable's onSuccess. Because the server work completes
 * later, the helpers poll, sleeping and idling the main looper until the expected screen, request
 * or dialog shows up.
 */
package io.norsafen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.config2.MemberSession;
import app.dispatch.NodeErrorRunnable;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import db.CarRepository;
import io.norsafen.TestServer;
import io.norsafen.UiWait;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;

import java.lang.reflect.Proxy;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Registration over Bluetooth: the add menu opens the QR scan, whose scanned serial the server
 * resolves to a device and hands on to its registration screen; the Bluetooth and valet keys are
 * added through the car's smart key, which is not linked while the device SDK has no key.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceRegistrationTest {

    @After
    public void signOut() {
        // Runs after every test, whether it passed or failed.
        CarRepository.addAllCarList(null);
        MemberSession.setMember(null);
        TestServer.reset();
    }

    @Test
    public void aScannedSmartKeyIsLookedUpAndHandedToTheCarRegistration() throws Exception {
        UiWait.signIn("token-7");
        TestServer.reply("GET /api/node/v2/retrieve/SK-9",
                "{\"result\":\"SUCCESS\",\"data\":{\"serial\":\"SK-9\",\"deviceId\":\"01010001\",\"macAddr\":\"AA:01\"}}");

        AddNodeActivity menu = Robolectric.buildActivity(AddNodeActivity.class).setup().get();
        menu.binding.menuAddMyCar.performClick();
        Intent scan = shadowOf(menu).getNextStartedActivity();
        // The request code carried to the scanner marks this scan as one started from the add
        // menu.
        assertEquals(2121, scan.getIntExtra("TAG_REQUEST_CODE", 0));

        // The scanner is only created, not started or resumed; the fake scan below stands in for
        // the camera.
        QrCodeActivity qr = Robolectric.buildActivity(QrCodeActivity.class, scan).create().get();
        // The camera's scanner hands on what it read.
        new NodeErrorRunnable(24, qr, null).onSuccess(Collections.singletonList(qrCode("norsafen://node/SK-9")));
        Intent next = waitForStart(qr);
        assertEquals(AddVehicleActivity.class.getName(), next.getComponent().getClassName());
        // The node handed on is the server's reply for the scanned serial, not a record built from
        // the code itself.
        assertEquals("SK-9", ((Node) next.getSerializableExtra("TAG_NODE")).getSerial());
        assertEquals(5400, next.getIntExtra("TAG_SELECT_TYPE", 0));
    }

    @Test
    public void aScannedValetKeyReachesTheUnlinkedSmartKeyAndIsNotRegistered() throws Exception {
        UiWait.signIn("token-7");
        // This car carries the smart key and the one valet slot from car(), so the valet key has a
        // place to be added.
        CarRepository.addAllCarList(Collections.singletonList(car()));
        TestServer.reply("GET /api/node/v2/retrieve/BL-1",
                "{\"result\":\"SUCCESS\",\"data\":{\"serial\":\"BL-1\",\"deviceId\":\"03010101\",\"macAddr\":\"AA:03\"}}");

        QrCodeActivity qr = Robolectric.buildActivity(QrCodeActivity.class, new Intent()
                .putExtra("TAG_REQUEST_CODE", 2123).putExtra("TAG_CAR_NUM", "CAR-1")).create().get();
        // Here the scanned value is an https link rather than the app's own scheme.
        new NodeErrorRunnable(24, qr, null).onSuccess(Collections.singletonList(qrCode("https://link.test/n/BL-1")));
        Intent next = waitForStart(qr);
        assertEquals(BelrolixActivity.class.getName(), next.getComponent().getClassName());

        BelrolixActivity valet = Robolectric.buildActivity(BelrolixActivity.class, next).setup().get();
        // The dialog's own text is the assertion message, so a failure shows what was on screen.
        assertTrue(dialogText(), dialogText().contains(valet.getString(2131886985)));
        // No register request reached the server, so the valet key stayed unregistered.
        assertNull(TestServer.received("/api/vehicle/v4/CAR-1/node"));
        // The failure is told once, by its dialog.
        assertNull(ShadowToast.getLatestToast());

        // The Bluetooth key screen looks the smart key up first, and closes on the refusal.
        AddBluetoothKeyActivity key = Robolectric.buildActivity(AddBluetoothKeyActivity.class,
                new Intent().putExtra("TAG_CAR_NUM", "CAR-1")).setup().get();
        // The smart key lookup completes on the main looper, so it is idled before the dialog is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialogText(), dialogText().contains(key.getString(io.norsafen.R.string.diag_bk_register_disconnected)));
    }

    @Test
    public void aScannedObdIsRegisteredToACarWhoseServerLeavesAllowAddOut() throws Exception {
        UiWait.signIn("token-7");
        // The server's device configs give their type and count only (DeviceManageActivityTest).
        CarData.DeviceConfig obd = new CarData.DeviceConfig();
        obd.setDeviceTypeCode("300");
        obd.setMaxCount(1);
        CarData car = car();
        car.getConfig().setDeviceConfig(Collections.singletonList(obd));
        // The car's configs now hold only the OBD entry; its allowAdd is never set, which is the
        // case this test covers.
        CarRepository.addAllCarList(Collections.singletonList(car));
        TestServer.reply("GET /api/node/v2/retrieve/OB-9",
                "{\"result\":\"SUCCESS\",\"data\":{\"serial\":\"OB-9\",\"deviceId\":\"04010101\",\"macAddr\":\"AA:04\"}}");

        QrCodeActivity qr = Robolectric.buildActivity(QrCodeActivity.class, new Intent()
                .putExtra("TAG_REQUEST_CODE", 2123).putExtra("TAG_CAR_NUM", "CAR-1")).create().get();
        new NodeErrorRunnable(24, qr, null).onSuccess(Collections.singletonList(qrCode("norsafen://node/OB-9")));
        // Polls at most 100 times, 50 ms apart (about five seconds), until the car's register
        // request reaches the server.
        for (int i = 0; i < 100 && TestServer.received("/api/vehicle/v4/CAR-1/node") == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String sent = TestServer.received("/api/vehicle/v4/CAR-1/node");
        // The request body must name the scanned serial.
        assertTrue(dialogText(), sent != null && sent.contains("\"serial\":\"OB-9\""));
    }

    @Test
    public void aScannedConnectedModuleOnlyTellsWhatItIs() throws Exception {
        UiWait.signIn("token-7");
        TestServer.reply("GET /api/node/v2/retrieve/CM-9",
                "{\"result\":\"SUCCESS\",\"data\":{\"serial\":\"CM-9\",\"deviceId\":\"05010101\",\"macAddr\":\"AA:05\"}}");

        QrCodeActivity qr = Robolectric.buildActivity(QrCodeActivity.class, new Intent()
                .putExtra("TAG_REQUEST_CODE", 2121)).create().get();
        new NodeErrorRunnable(24, qr, null).onSuccess(Collections.singletonList(qrCode("norsafen://node/CM-9")));
        String shown = qr.getString(io.norsafen.R.string.text_device);
        // Waits until the result dialog shows the device text, or until 100 polls have passed.
        for (int i = 0; i < 100 && !dialogText().contains(shown); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more pause and idle after the dialog appears, so an error that would follow it has
        // time to show.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialogText(), dialogText().contains(shown));
        // The result dialog is the whole answer: no error follows it.
        assertNull(ShadowToast.getTextOfLatestToast(), ShadowToast.getLatestToast());
    }

    @Test
    public void theCarLinkListsTheStoredCarsAndHandsThePickedOneBack() {
        UiWait.signIn("token-7");
        CarRepository.addAllCarList(Collections.singletonList(car()));

        // The activity is fully set up before its list is read.
        CarLinkActivity link = Robolectric.buildActivity(CarLinkActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The car list sits inside the first page of the pager.
        RecyclerView cars = link.pagerAdapter.getViewHolder(0).itemView.findViewById(io.norsafen.R.id.car_list_recyclerview);
        cars.getChildAt(0).performClick();
        // The picked car goes back through the result, with code 4300 and the car's number.
        assertEquals(4300, shadowOf(link).getResultCode());
        assertEquals("CAR-1", shadowOf(link).getResultIntent().getStringExtra("TAG_CAR_NUM"));
    }

    /**
     * Polls up to 100 times, 50 ms apart, for the next started activity that names a component,
     * and fails with the dialog's text if none arrives.
     */
    private static Intent waitForStart(QrCodeActivity qr) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(qr).getNextStartedActivity();
            // The camera permission's request is no screen of the app's.
            if (next != null && next.getComponent() != null) {
                return next;
            }
        }
        throw new AssertionError("nothing opened after the scan: " + dialogText());
    }

    /**
     * A QR code (format 256) holding a URL (type 8), as the scanner reports it.
     */
    static Barcode qrCode(String value) {
        return code(256, 8, value);
    }

    /** A code of that format and value type, as the scanner reports it. */
    public static Barcode code(int format, int type, String value) {
        // A dynamic proxy stands in for the scanner's source object and answers only the format,
        // value type and value getters. Every other method returns null, which throws a
        // NullPointerException if that method returns a primitive.
        return new Barcode((BarcodeSource) Proxy.newProxyInstance(BarcodeSource.class.getClassLoader(),
                new Class<?>[]{BarcodeSource.class}, (proxy, method, args) -> switch (method.getName()) {
                    case "getFormat" -> format;
                    case "getValueType" -> type;
                    case "getRawValue", "getDisplayValue" -> value;
                    default -> null;
                }));
    }

    /**
     * Returns the latest dialog's text, or an empty string when no dialog has been shown.
     */
    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        StringBuilder texts = new StringBuilder();
        if (dialog != null) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts.toString();
    }

    /**
     * Walks the view tree depth first, adding each TextView's text followed by a newline. Other
     * views that hold no children add nothing.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** A car with a smart key ("01", not ECC) and room for one valet key. */
    private static CarData car() {
        // The valet slot has type code "200", allows adding, and holds at most one key.
        CarData.DeviceConfig valet = new CarData.DeviceConfig();
        valet.setDeviceTypeCode("200");
        valet.setAllowAdd(1);
        valet.setMaxCount(1);
        CarData.Config config = new CarData.Config();
        config.setDeviceConfig(Collections.singletonList(valet));
        // The smart key's node has feature "01" at version 1 with latest 1, so no update is
        // pending for it.
        CarData car = FirmwareUpdateTest.car(FirmwareUpdateTest.node("01010001", "AA:01",
                FirmwareUpdateTest.feature("01", 1, 1)));
        car.setConfig(config);
        return car;
    }
}
