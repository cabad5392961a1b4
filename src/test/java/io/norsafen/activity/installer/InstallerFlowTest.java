/*
 * Tests that walk the installer screens one at a time under Robolectric, building each screen from
 * the Intent the previous one started. Replies are registered on TestServer before the screen that
 * asks for them is built. Server answers arrive on another thread and their continuations run on
 * the main looper, so the waits sleep 50 ms and idle the looper for up to 100 rounds, about five
 * seconds. Every test signs in first, and signOut clears the shared session and server afterwards.
 */
package io.norsafen.activity.installer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.config2.MemberSession;
import app.dispatch.NodeErrorRunnable;
import app.scheduler.CriticalSectionTask;
import io.norsafen.R;
import io.norsafen.TestServer;
import io.norsafen.UiWait;
import io.norsafen.activity.DeviceRegistrationTest;
import io.norsafen.activity.FirmwareUpdateTest;
import io.norsafen.activity.QrCodeActivity;
import io.norsafen.vo.ButtonConfig;
import io.norsafen.vo.Node;
import io.norsafen.vo.WireConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The installer's flow: the brand list and the brand's button config come from the server, the
 * resistor and the wiring are picked on the phone, and the diagnosis needs the device, which is not
 * linked while the device SDK has no key, so it returns to the installer's home; a key scanned from
 * the installer's home goes to its update, which fetches the SDK's token from the server and then
 * meets the SDK's refusal; the verified wiring goes to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class InstallerFlowTest {

    /**
     * One node is shared by every test; the two verify tests expect its device id, 01010001, in
     * the config path S-01010001.
     */
    private final Node node = FirmwareUpdateTest.node("01010001", "AA:01", FirmwareUpdateTest.feature("01", 1, 1));

    /**
     * MemberSession and TestServer are reached through static calls, so both keep their state
     * between tests unless they are reset here.
     */
    @After
    public void signOut() {
        MemberSession.setMember(null);
        TestServer.reset();
    }

    @Test
    public void theBrandsConfigIsWiredOnThePhoneAndTheDiagnosisStopsAtTheUnlinkedDevice() throws Exception {
        UiWait.signIn("token-7");
        // Both replies must exist before setup, because building the screen is what sends the
        // brand request.
        TestServer.reply("GET /api/vehicle/v1/brand",
                "{\"result\":\"SUCCESS\",\"data\":[{\"brandUuid\":12,\"brandName\":\"쌍용\"}]}");
        // The path carries brandUuid 12 from the list reply, so clicking that brand's row asks for
        // this preset.
        TestServer.reply("GET /api/v1/button/preset/brand/12", "{\"result\":\"SUCCESS\",\"data\":{\"brandUuid\":12,"
                + "\"brandName\":\"쌍용\",\"wireConfigs\":[{\"identifier\":100,\"wirePosition\":0,\"nodeButtonId\":1,\"btnName\":\"열림\"}]}}");

        InstallBrandActivity brands = Robolectric.buildActivity(InstallBrandActivity.class,
                new Intent().putExtra("TAG_NODE", node)).setup().get();
        // The list fills in asynchronously; polling stops once the RecyclerView has its first row
        // or after about five seconds.
        for (int i = 0; i < 100 && brands.binding.rcvBrand.getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        brands.binding.rcvBrand.getChildAt(0).performClick();
        Intent resistorIntent = waitForStart(brands);
        assertEquals(InstallResistorActivity.class.getName(), resistorIntent.getComponent().getClassName());

        InstallResistorActivity resistor = Robolectric.buildActivity(InstallResistorActivity.class, resistorIntent).setup().get();
        // Picking pull-up starts the wiring screen without a server call, so its Intent is read at
        // once, with no wait.
        resistor.findViewById(R.id.menuPullTypeUp).performClick();
        Intent wiringIntent = shadowOf(resistor).getNextStartedActivity();
        InstallWireConfigActivity wiring = Robolectric.buildActivity(InstallWireConfigActivity.class, wiringIntent).setup().get();
        assertEquals("쌍용", wiring.binding.txtBrandName.getText().toString());
        // The one wire from the server keeps its place; the seven others are filled in as empty.
        assertEquals(8, wiring.buttonConfig.getWireConfigs().size());
        assertEquals("열림", wiring.buttonConfig.getWireConfig(0).getBtnName());
        // 9999 marks an empty wire, and index 7 is the last of the eight slots.
        assertEquals(9999, wiring.buttonConfig.getWireConfig(7).getIdentifier());

        wiring.binding.btnNext.performClick();
        Intent diagIntent = shadowOf(wiring).getNextStartedActivity();
        // The pull-up choice made on the resistor screen arrives here as resistor 0.
        assertEquals(0, ((ButtonConfig) diagIntent.getSerializableExtra("TAG_BUTTON_CONFIG")).getResistor());
        InstallDiagActivity diag = Robolectric.buildActivity(InstallDiagActivity.class, diagIntent).setup().get();
        // Setup alone leads back to the installer's home because no device is linked.
        assertNull(diag.alinkNode);
        assertEquals(InstallMainActivity.class.getName(),
                shadowOf(diag).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aScannedProductBarcodeTakesItsConfigFromTheServerAndOnlyTheMakersCodesAreAsked() throws Exception {
        UiWait.signIn("token-7");
        // The preset reply has only a brand name, which is all that is checked later.
        TestServer.reply("GET /api/v1/button/preset", "{\"result\":\"SUCCESS\",\"data\":{\"brandName\":\"현대\"}}");
        InstallBarCodeActivity scan = Robolectric.buildActivity(InstallBarCodeActivity.class,
                new Intent().putExtra("TAG_NODE", node)).create().get();

        // EAN-13 (format 32) product codes (type 5): another maker's prefix is refused on the phone.
        new CriticalSectionTask(scan, 12).onSuccess(Collections.singletonList(DeviceRegistrationTest.code(32, 5, "8801234000011")));
        // The refused prefix is stopped before any request, so nothing is recorded for the preset
        // path.
        assertNull(TestServer.received("/api/v1/button/preset"));
        new CriticalSectionTask(scan, 12).onSuccess(Collections.singletonList(DeviceRegistrationTest.code(32, 5, "8809710000011")));
        Intent resistor = waitForStart(scan);
        assertEquals(InstallResistorActivity.class.getName(), resistor.getComponent().getClassName());
        assertEquals("현대", ((ButtonConfig) resistor.getSerializableExtra("TAG_BUTTON_CONFIG")).getBrandName());
        // The recorded query shows that the scanned code went to the server as carModel.
        assertEquals("?carModel=8809710000011", TestServer.received("/api/v1/button/preset"));
    }

    @Test
    public void aScannedKeysUpdateGetsTheSdkTokenAndMeetsTheSdksRefusal() throws Exception {
        UiWait.signIn("token-7");
        // expiredDt is a far-off time, half of Long.MAX_VALUE.
        TestServer.reply("GET /api/authentication-service/v1/application-token",
                "{\"applicationToken\":\"app-token\",\"expiredDt\":" + Long.MAX_VALUE / 2 + "}");

        // The serial SK-9 matches the one in the link that the scan below delivers.
        TestServer.reply("GET /api/node/v2/retrieve/SK-9",
                "{\"result\":\"SUCCESS\",\"data\":{\"serial\":\"SK-9\",\"deviceId\":\"01010001\",\"macAddr\":\"AA:01\"}}");
        InstallMainActivity home = Robolectric.buildActivity(InstallMainActivity.class).setup().get();
        home.binding.btnStart.performClick();
        QrCodeActivity qr = Robolectric.buildActivity(QrCodeActivity.class, shadowOf(home).getNextStartedActivity())
                .create().get();
        // The scan result is delivered directly, so no camera is needed.
        new NodeErrorRunnable(24, qr, null).onSuccess(Collections.singletonList(DeviceRegistrationTest.code(256, 8, "norsafen://node/SK-9")));
        Intent update = waitForStart(qr);
        assertEquals(InstallUpdateActivity.class.getName(), update.getComponent().getClassName());

        // The refusal can be thrown during setup or during a later looper idle, so assertThrows
        // wraps both; if nothing is thrown, the loop runs its full hundred rounds and assertThrows
        // fails.
        IllegalArgumentException refused = assertThrows(IllegalArgumentException.class, () -> {
            Robolectric.buildActivity(InstallUpdateActivity.class, update).setup();
            for (int i = 0; i < 100; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
        });
        assertEquals("Invalid ApiKey.", refused.getMessage());
        // The token was fetched and kept before the SDK refused the key.
        assertEquals("app-token", MemberSession.sdkToken().getApplicationToken());
    }

    @Test
    public void theVerifiedWiringIsSentToTheServerAsTheNodesConfig() throws Exception {
        UiWait.signIn("token-7");
        TestServer.reply("PUT /api/node/v2/S-01010001/config", "{\"result\":\"SUCCESS\"}");
        // One real wire plus one empty wire, marked 9999, which the verify screen should leave
        // out.
        WireConfig open = new WireConfig();
        open.setIdentifier(100);
        open.setWirePosition(0);
        open.setNodeButtonId(1);
        WireConfig empty = new WireConfig();
        empty.setIdentifier(9999);
        ButtonConfig config = new ButtonConfig(12, "쌍용", "SY", "BC-1", null, 0, 1, 0xFF,
                new ArrayList<>(Arrays.asList(open, empty)));

        InstallVerifyActivity verify = Robolectric.buildActivity(InstallVerifyActivity.class, new Intent()
                .putExtra("TAG_NODE", node).putExtra("TAG_BUTTON_CONFIG", config)).setup().get();
        // Only the real wire remains after the empty one is dropped.
        assertEquals(1, verify.wireConfigs.size());
        verify.binding.btnDone.performClick();
        String sent = null;
        // The PUT is sent asynchronously, so polling stops as soon as TestServer has recorded a
        // body.
        for (int i = 0; i < 100 && sent == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            sent = TestServer.received("/api/node/v2/S-01010001/config");
        }
        // The body is form-encoded, and the assertion expects the codes of the config built above
        // to come first, in this order.
        assertTrue(sent, sent.startsWith("resistorCode=1&wireCode=255&reserved=RESERVED&brandCode=SY&productBarcode=BC-1"));
        // The wire list goes out as URL-encoded JSON, so "identifier":100 appears escaped, while
        // the empty wire's 9999 must not appear at all.
        assertTrue(sent, sent.contains("%22identifier%22%3A100") && !sent.contains("9999"));
    }

    @Test
    public void aRefusedWiringClosesTheProgressAndTellsTheError() throws Exception {
        UiWait.signIn("token-7");
        // No reply: the server refuses the config.
        WireConfig open = new WireConfig();
        open.setIdentifier(100);
        ButtonConfig config = new ButtonConfig(12, "쌍용", "SY", "BC-1", null, 0, 1, 0xFF,
                new ArrayList<>(Collections.singletonList(open)));

        InstallVerifyActivity verify = Robolectric.buildActivity(InstallVerifyActivity.class, new Intent()
                .putExtra("TAG_NODE", node).putExtra("TAG_BUTTON_CONFIG", config)).setup().get();
        verify.binding.btnDone.performClick();
        // The progress closes only when the refusal comes back, so the loop waits on it rather
        // than on a recorded request.
        for (int i = 0; i < 100 && verify.isShowingProgress(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(verify.isShowingProgress());
        assertNotNull(TestServer.received("/api/node/v2/S-01010001/config"));
        // The toast is how the refusal is shown to the installer.
        assertNotNull(ShadowToast.getLatestToast());
    }

    /**
     * Robolectric's getNextStartedActivity removes each Intent it returns, so Intents skipped here
     * are used up; after about five seconds with no screen started, the test fails with an
     * AssertionError.
     */
    private static Intent waitForStart(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The camera permission's request is no screen of the app's.
            if (next != null && next.getComponent() != null) {
                return next;
            }
        }
        throw new AssertionError("nothing opened");
    }
}
