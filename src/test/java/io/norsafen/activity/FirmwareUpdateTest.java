/*
 * Robolectric tests of the firmware screens, set up from cars and nodes built by the static
 * helpers at the end of the file, which DeviceRegistrationTest reuses. Each test stores a car,
 * stubs the server's replies where needed, builds a screen and drives it by clicks, then checks
 * toasts, started activities, result intents, downloaded files or the server's received queries.
 * Work that finishes later is awaited by polling: sleeping and idling the main looper, or through
 * UiWait. The After method clears the stored cars, the member session and the server, so each test
 * starts empty.
 */
package io.norsafen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.alink.SystemNodeListener;
import app.callback2.SettingRowViewHolder;
import app.config2.MemberSession;
import app.ui.binding.FirmwareVersionBinding;
import db.CarRepository;
import io.norsafen.R;
import io.norsafen.TestServer;
import io.norsafen.UiWait;
import io.norsafen.activity.info.install.InfoInstallScreenActivity;
import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlBelroLixNode;
import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.alink.nodes.AlSystemNode;
import io.norsafen.alink.services.dfu.AlDfuAndroidService;
import io.norsafen.alink.vo.AlNodeVo;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Firmware: the info device's versions come with the car from the server and its update stops at
 * the device, which is not linked while the device SDK has no key; the version screen's rows start
 * the smart key's update and open the info and connected devices' screens; the info device's
 * install guide steps back with its back arrow, its FBP step's next stops at the unlinked device
 * and its close leaves the guide; the FBP file is picked step by step from the server's
 * categories; the valet key's update is handed to the DFU service.
 */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateTest {

    @After
    public void signOut() {
        CarRepository.addAllCarList(null);
        MemberSession.setMember(null);
        TestServer.reset();
    }

    @Test
    public void theInfoDevicesUpdateOffersTheNewVersionAndStopsAtTheUnlinkedDevice() {
        UiWait.signIn("token-7");
        // The feature is at version 3 with 4 as its latest, so an update is pending; its display
        // versions are set to match.
        Node.Feature ble = feature("01", 3, 4);
        ble.setFirmwareDisplayVer("1.3");
        ble.setLatestFirmwareDisplayVer("1.4");
        Node info = node("04010101", "AA:04", ble);
        // The second node, with no update pending, is the car's connected module.
        CarData car = car(info, node("05010101", "AA:05", feature("01", 1, 1)));
        CarRepository.addAllCarList(Collections.singletonList(car));

        ObdFirmwareUpdateActivity screen = Robolectric.buildActivity(ObdFirmwareUpdateActivity.class,
                new Intent().putExtra("TAG_CAR_NUM", "CAR-1")).setup().get();
        // The offered version is the latest display version, "1.4", formatted into the update
        // text.
        assertEquals(screen.getString(R.string.dialog_version_update, "1.4"), screen.binding.infoBleVersion.getText().toString());
        assertTrue(screen.binding.btnInfoBle.isEnabled());
        // Only the BLE button is enabled; the info node has no other feature.
        assertFalse(screen.binding.btnInfoBp.isEnabled());

        screen.binding.btnInfoBle.performClick();
        // The update stops with a toast, since the device is not linked.
        assertEquals(screen.getString(2131886883), ShadowToast.getTextOfLatestToast());

        // The connected module rows read the same car: a missing version reads "not connected".
        ConnectedFirmwareVersionActivity modules = Robolectric.buildActivity(ConnectedFirmwareVersionActivity.class,
                new Intent().putExtra("TAG_CAR_NUM", "CAR-1")).setup().get();
        assertEquals(modules.getString(R.string.installing_status_not_connected),
                ((TextView) modules.binding.menuConnectedEmp.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void theInstallGuidesBackArrowStepsBackAndItsCloseLeaves() throws Exception {
        UiWait.signIn("token-7");
        // Feature "01" has an update pending (1 to 2), while feature "02" is already at its latest
        // version.
        Node info = node("04010101", "AA:04", feature("01", 1, 2), feature("02", 1, 1));
        CarRepository.addAllCarList(Collections.singletonList(car(info)));
        // Each feature's last-version-file request has its own stub, keyed by device ID and
        // feature ID.
        TestServer.reply("GET /api/achakey-service/v1/firmware/device-id/04010101/feature-id/01/release/last-version-file",
                "{\"firmwareVer\":2,\"firmwareDisplayVer\":\"1.2\",\"fileFullPath\":\"/files/fw-01.bin\"}");
        TestServer.reply("GET /api/achakey-service/v1/firmware/device-id/04010101/feature-id/02/release/last-version-file",
                "{\"firmwareVer\":1,\"firmwareDisplayVer\":\"1.1\",\"fileFullPath\":\"/files/fw-02.bin\"}");

        InfoInstallScreenActivity guide = Robolectric.buildActivity(InfoInstallScreenActivity.class, new Intent()
                .putExtra("TAG_CAR_NUM", "CAR-1").putExtra("TAG_NODE", info)).setup().get();
        guide.infoFragment.binding.btnNext.performClick();
        // The next button moves on to the update step.
        UiWait.waitFor(() -> guide.fragmentOne.isResumed());

        // The update step's back arrow returns to the guide's start.
        guide.fragmentOne.binding.customTitleLayout.getStartImageView().performClick();
        UiWait.waitFor(() -> guide.infoFragment.isResumed());

        // The FBP step's next checks the device's link first; its close leaves the guide.
        guide.showFragment(guide.fragmentTwo, false, false);
        UiWait.waitFor(() -> guide.fragmentTwo.isResumed());
        guide.fragmentTwo.binding.btnNext.performClick();
        assertEquals(guide.getString(R.string.message_memo_connect), ShadowToast.getTextOfLatestToast());
        guide.fragmentTwo.binding.customTitleLayout.getEndTextView().performClick();
        // The close button finishes the whole guide, not just this step.
        assertTrue(guide.isFinishing());
    }

    @Test
    public void theVersionScreensDeviceRowsLeadToTheirUpdates() throws Exception {
        UiWait.signIn("token-7");
        TestServer.reply("GET /api/member/v1/version", "{\"result\":\"SUCCESS\",\"data\":{}}");
        TestServer.reply("GET /fw/sk-2.bin", "{}");
        Node.Feature key = feature("01", 1, 2);
        // The latest firmware's link points at the test server, so the download below is served by
        // the stub.
        key.setLatestFirmwareAttach(TestServer.url() + "/fw/sk-2.bin");
        CarRepository.addAllCarList(Collections.singletonList(car(node("01010101", "AA:01", key),
                node("04010101", "AA:04", feature("01", 1, 1)), node("05010101", "AA:05", feature("01", 1, 1)))));

        VersionActivity version = Robolectric.buildActivity(VersionActivity.class).setup().get();
        RecyclerView rows = version.binding.rcvVersionList;
        UiWait.waitFor(() -> rows.getAdapter() != null);
        // The RecyclerView binds its view holders only during layout, so it is measured and laid
        // out at 1080×1920 before a holder is looked up.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // The second row's container holds one child per device row.
        ViewGroup devices = ((SettingRowViewHolder) rows.findViewHolderForAdapterPosition(1)).binding.cvMainContainer;

        // The smart key's row asks, then fetches the key's new firmware for the key, which is not linked.
        FirmwareVersionBinding.bind(devices.getChildAt(0)).menuFirmwareLayout.performClick();
        // Confirms the dialog that asks before the download.
        UiWait.tapOk();
        // The file is named after the link's last path segment, so the wait ends once the download
        // is saved.
        UiWait.waitFor(() -> new File(version.getFilesDir(), "sk-2.bin").exists());

        devices.getChildAt(1).performClick();
        Intent obd = shadowOf(version).getNextStartedActivity();
        assertEquals(ObdFirmwareUpdateActivity.class.getName(), obd.getComponent().getClassName());
        devices.getChildAt(2).performClick();
        Intent modules = shadowOf(version).getNextStartedActivity();
        assertEquals(ConnectedFirmwareVersionActivity.class.getName(), modules.getComponent().getClassName());
        assertEquals("CAR-1", modules.getStringExtra("TAG_CAR_NUM"));
    }

    @Test
    public void theFbpFileIsFoundOneCategoryStepAtATime() throws Exception {
        UiWait.signIn("token-7");
        // Each step lists the categories under the picks so far; after the last, the file's path.
        TestServer.reply("GET /api/node/v1/fbp/category", "{\"result\":\"SUCCESS\",\"data\":[{\"categoryName\":\"K\"}]}");
        TestServer.reply("GET /api/node/v1/fbp/file",
                "{\"result\":\"SUCCESS\",\"data\":{\"fbpFilePath\":\"https://files.test/fbp/E.bin\"}}");

        SelectFbpActivity select = Robolectric.buildActivity(SelectFbpActivity.class).setup().get();
        // Five steps are picked, and the file request follows the fifth.
        for (int step = 0; step < 5; step++) {
            RecyclerView list = waitForRows(select, step);
            list.getChildAt(0).performClick();
        }
        // Waits up to 100 polls for the screen to finish with its result.
        for (int i = 0; i < 100 && !select.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // -1 is Activity.RESULT_OK.
        assertEquals(-1, shadowOf(select).getResultCode());
        assertEquals("https://files.test/fbp/E.bin", shadowOf(select).getResultIntent().getStringExtra("TAG_URL"));
        assertEquals(5, shadowOf(select).getResultIntent().getStringArrayListExtra("TAG_CATEGORIES").size());
        // The fifth step's category request carries the four picks before it; the file request
        // below carries all five.
        assertEquals("?categories=K&categories=K&categories=K&categories=K", TestServer.received("/api/node/v1/fbp/category"));
        assertEquals("?categories=K&categories=K&categories=K&categories=K&categories=K", TestServer.received("/api/node/v1/fbp/file"));
    }

    @Test
    public void aStepReachedAgainByBackStillListsItsCategories() throws Exception {
        UiWait.signIn("token-7");
        TestServer.reply("GET /api/node/v1/fbp/category", "{\"result\":\"SUCCESS\",\"data\":[{\"categoryName\":\"K\"}]}");

        SelectFbpActivity select = Robolectric.buildActivity(SelectFbpActivity.class).setup().get();
        for (int step = 0; step < 3; step++) {
            waitForRows(select, step).getChildAt(0).performClick();
        }
        // Waits until step 3 has rows and exactly three picks.
        waitForRows(select, 3);
        // Two steps back, the pager shows the second step's page again, which it had let go.
        select.getOnBackPressedDispatcher().onBackPressed();
        select.getOnBackPressedDispatcher().onBackPressed();
        // waitForRows also requires exactly one pick, so going back dropped the later picks. The
        // page's rows are attached to the pager again.
        assertSame(select.binding.viewPager, waitForRows(select, 1).getParent());
    }

    @Test
    public void aValetKeyUpdateStartsTheDfuServiceForThatKey() {
        Application app = RuntimeEnvironment.getApplication();
        AlBelroLixNode key = new AlBelroLixNode(app);
        // The node's address is given without separators.
        key.setNodeVo(new AlNodeVo("BL-1", "C00000000011", "03010101"));

        key.mUpdateService.startUpdate("/data/fw.zip");

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AlDfuAndroidService.class.getName(), started.getComponent().getClassName());
        // The same address reaches the DFU service with a colon after every two characters:
        // "C00000000011" becomes "C0:00:00:00:00:11".
        assertEquals("C0:00:00:00:00:11", started.getStringExtra("no.nordicsemi.android.dfu.extra.EXTRA_DEVICE_ADDRESS"));
        // The file path is passed on unchanged.
        assertEquals("/data/fw.zip", started.getStringExtra("no.nordicsemi.android.dfu.extra.EXTRA_FILE_PATH"));
    }

    @Test
    public void aKeyReportingTheLatestVersionHasNoUpdatePendingAndAnOlderOneHas() {
        Node.Feature system = feature("01", 1, 1);
        // The latest version is given as major 1 and minor 2, along with its attachment path.
        system.setLatestFirmwareMajorVer(1);
        system.setLatestFirmwareMinorVer(2);
        system.setLatestFirmwareAttach("fw/sk-1.2.bin");
        Node found = node("01010001", "AA:01", system);
        SystemNodeListener listener = new SystemNodeListener() {
            @Override
            public Node findNode(String addr) {
                // Every address resolves to this one node.
                return found;
            }

            @Override
            public void onClearBondResponse(AlSystemNode node, ALink.NodeError error) {
            }
        };
        AlSmartKeyNode key = new AlSmartKeyNode(RuntimeEnvironment.getApplication(), "01");
        key.setNodeVo(new AlNodeVo("S-01010001", "AA:01", "01010001"));

        listener.onVersionResponse(key, 1, 2);
        // A report of 1.2 equals the latest, so there is no attachment to fetch.
        assertNull(listener.findAttachment("AA:01"));
        listener.onVersionResponse(key, 1, 1);
        // A report of 1.1 is older, so the latest attachment is pending.
        assertEquals("fw/sk-1.2.bin", listener.findAttachment("AA:01"));
    }

    /**
     * Polls up to 100 times, 50 ms apart, until the step's list has rows and the number of picks
     * equals the step index. The pick count is checked so that a stale list, from before a pick or
     * a back step, is not taken.
     */
    private static RecyclerView waitForRows(SelectFbpActivity select, int step) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            if (select.stepList.size() > step && select.stepList.get(step).getChildCount() > 0
                    && select.selectedItems.size() == step) {
                return select.stepList.get(step);
            }
        }
        throw new AssertionError("no rows on step " + step);
    }

    public static Node.Feature feature(String id, int version, int latest) {
        Node.Feature feature = new Node.Feature();
        feature.setFeatureId(id);
        feature.setFirmwareVer(version);
        feature.setLatestFirmwareVer(latest);
        return feature;
    }

    public static Node node(String deviceId, String mac, Node.Feature... features) {
        Node node = new Node();
        node.setDeviceId(deviceId);
        node.setMacAddr(mac);
        // The serial is derived from the device ID: "04010101" becomes "S-04010101".
        node.setSerial("S-" + deviceId);
        // The array is wrapped in a new ArrayList because Arrays.asList is fixed-size, so callers
        // can add or remove features.
        node.setFeatureList(new ArrayList<>(Arrays.asList(features)));
        return node;
    }

    /**
     * Every car built here is "CAR-1", of type HOST, with user 7 as both host and owner, so
     * screens opened with TAG_CAR_NUM "CAR-1" find it.
     */
    public static CarData car(Node... nodes) {
        CarData car = new CarData();
        car.setCarNum("CAR-1");
        car.setCarNumDp("12가3456");
        car.setHostUserId(7);
        car.setOwnUserId(7);
        car.setType("HOST");
        car.setNodeList(new ArrayList<>(Arrays.asList(nodes)));
        return car;
    }
}
