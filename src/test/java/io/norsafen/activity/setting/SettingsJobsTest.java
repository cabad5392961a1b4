/*
 * Exercises the settings screens against one stored car, CAR-1, built from a JSON template. A
 * MainService is created before each test, and it sends the config changes that the screens mark
 * as dirty. Screens are opened by clicks and built from the captured intent through next.
 * sentConfig waits for both the member and the car dirty flags to clear before it reads the member
 * config body. A test queues a reply only for a request the server should accept; with no reply
 * queued, the tests expect the phone to keep or restore its earlier state. Teardown unregisters
 * the service from EventBus and clears cars, member, dirty flags and server.
 */
package io.norsafen.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callback2.SettingRowViewHolder;
import app.config2.MemberSession;
import app.ui.binding.FirmwareVersionBinding;
import db.CarRepository;
import io.norsafen.R;
import io.norsafen.TestServer;
import io.norsafen.UiWait;
import io.norsafen.activity.CarInfoActivity;
import io.norsafen.activity.EditTextActivity;
import io.norsafen.activity.UpdateVehicleActivity;
import io.norsafen.activity.VersionActivity;
import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.alink.vo.AlSmartKeyNodeVo;
import io.norsafen.service.MainService;
import io.norsafen.util.PreferenceStore;
import io.norsafen.vo.CarData;
import io.norsafen.vo.NodeConfig;
import io.norsafen.vo.VehicleModel;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Settings: the menu opens the member's and the cars' settings; each change is kept on the phone
 * and, where the server keeps it, sent by the running MainService; a car's info is saved on the
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    /**
     * CAR-1 as the server describes it, with one smart key SK-1 and its node config, starting at
     * lockThresh 87 and unlockThresh 81. The %d fills remoteControl, so car(0) is the stored car
     * with it off and car(1) is the server's answer once it is on.
     */
    static final String CAR = "{\"type\":\"HOST\",\"carNum\":\"CAR-1\",\"carNumDp\":\"12가3456\",\"hostUserId\":7,"
            + "\"carMacAddrList\":[{\"serial\":\"SK-1\",\"macAddr\":\"AA:BB:CC:DD:EE:01\",\"deviceId\":\"01010101\","
            + "\"featureList\":[{\"featureId\":\"01\"}],\"config\":{\"safeMode\":0,\"lockThresh\":87,\"unlockThresh\":81,\"lockCount\":1,\"unlockCount\":1,\"lockDuration\":1000,\"unlockDuration\":1000}}],\"config\":{\"valetModeConfig\":{},"
            + "\"remoteControlConfig\":{\"allowRemoteControl\":1,\"remoteControl\":%d}}}";
    /**
     * Kept so teardown can reach the created service instance.
     */
    private ServiceController<MainService> service;

    @Before
    public void signIn() {
        UiWait.signIn("token-7");
        CarRepository.addAllCarList(Collections.singletonList(car(0)));
        // Only create() runs, which is enough for the service to send dirty config in these tests.
        service = Robolectric.buildService(MainService.class).create();
    }

    @After
    public void signOut() {
        // Its onDestroy would reach the device SDK, which stays behind its key check.
        EventBus.getDefault().unregister(service.get());
        // Clears the car list so the next test starts again from the single car that signIn adds.
        CarRepository.addAllCarList(null);
        MemberSession.setMember(null);
        // Dirty flags are stored in preferences, so leftovers would make sentConfig in a later
        // test wait or send stale changes.
        PreferenceStore.setMemberConfigDirty(false);
        PreferenceStore.clearCarConfigDirty();
        TestServer.reset();
    }

    static CarData car(int remoteControl) {
        // Parses the template with the store's Gson, with the given remote control value put in
        // place of %d.
        return PreferenceStore.createGson().fromJson(String.format(CAR, remoteControl), CarData.class);
    }

    /**
     * Takes the activity last started from `from`, checks its class and builds it through setup
     * with that same intent, returning the live screen.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Both flags clear only after the pending changes have been sent, and car changes travel in
     * the same member config body, as the carNum checks below show.
     */
    private static String sentConfig() throws InterruptedException {
        UiWait.waitFor(() -> !PreferenceStore.getMemberConfigDirty() && PreferenceStore.getCarConfigDirty() == null);
        return TestServer.received("/api/member/v1/config");
    }

    @Test
    public void theMenusSwitchesAreKeptAndSent() throws Exception {
        TestServer.reply("PUT /api/member/v1/config", "{\"result\":\"SUCCESS\"}");
        SettingsActivity menu = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        menu.binding.btnNotification.performClick();
        next(menu, NotificationSettingsActivity.class).binding.mvNotiCare.getSwitchView().performClick();
        // sentConfig runs twice, once for the failure message and once for the check, and both
        // calls wait on the flags.
        assertTrue(sentConfig(), sentConfig().contains("\"care\":1"));
        assertTrue(PreferenceStore.getMember().getMemberConfig().isCare());

        menu.binding.btnAppSetting.performClick();
        AppSettingsActivity app = next(menu, AppSettingsActivity.class);
        app.binding.mvLowBattery.getSwitchView().performClick();
        // The low battery switch asks for confirmation first, and the change is sent only after
        // OK.
        UiWait.tapOk();
        assertTrue(sentConfig(), sentConfig().contains("\"lowPower\":1"));
        app.binding.mvAutoSortCar.getSwitchView().performClick();
        // Auto sort is kept only in preferences; the stored value becomes false, while the read
        // defaults to true.
        assertFalse(PreferenceStore.getBoolean("TAG_CAR_AUTO_SORT", true));
    }

    @Test
    public void aRefusedChangeGoesAgainWithTheNextOneAndACarsSafeModeGoesWithIt() throws Exception {
        // No PUT reply is queued here, so the notice change fails and its dirty flag stays set.
        Robolectric.buildActivity(NotificationSettingsActivity.class).setup().get()
                .binding.mvNotiNotice.getSwitchView().performClick();
        UiWait.waitFor(() -> TestServer.received("/api/member/v1/config") != null);
        assertTrue(PreferenceStore.getMemberConfigDirty());

        // Now the server accepts, and the car's safe mode change is sent in the same body as the
        // still pending notice change.
        TestServer.reply("PUT /api/member/v1/config", "{\"result\":\"SUCCESS\"}");
        CarSettingsActivity car = Robolectric.buildActivity(CarSettingsActivity.class,
                new Intent().putExtra("TAG_CAR_NUM", "CAR-1")).setup().get();
        car.binding.menuSafeMode.performClick();
        next(car, SafeModeSettingsActivity.class).b.mvSafeMode.getSwitchView().performClick();
        String sent = sentConfig();
        assertTrue(sent, sent.contains("\"notice\":1") && sent.contains("\"carNum\":\"CAR-1\""));
        // Safe mode is also written into the repository's copy of the key's node config.
        assertTrue(CarRepository.getCar("CAR-1").getAchakeyDeviceConfig().isSafeMode());
    }

    @Test
    public void remoteControlIsSetOnTheServerAndPutBackWhenItRefuses() throws Exception {
        // The PUT acknowledges the change, and the GET returns the car with remoteControl 1, which
        // is how the repository's copy turns true.
        TestServer.reply("PUT /api/achakey-service/v1/vehicle/CAR-1/config/remote", "{}");
        TestServer.reply("GET /api/vehicle/v3/CAR-1",
                "{\"result\":\"SUCCESS\",\"data\":" + String.format(CAR, 1) + "}");
        RemoteControlSettingsActivity remote = Robolectric.buildActivity(RemoteControlSettingsActivity.class,
                new Intent().putExtra("TAG_CAR_NUM", "CAR-1")).setup().get();
        remote.binding.mvRemoteControl.getSwitchView().performClick();
        UiWait.waitFor(() -> CarRepository.getCar("CAR-1").getRemoteControlConfig().isRemoteControl());
        String sent = TestServer.received("/api/achakey-service/v1/vehicle/CAR-1/config/remote");
        // The body holds only the new switch value.
        assertEquals("{\"remoteControl\":1}", sent);

        // With no replies left, turning the switch off fails, and the switch goes back to checked.
        TestServer.reset();
        remote.binding.mvRemoteControl.getSwitchView().performClick();
        UiWait.waitFor(() -> remote.binding.mvRemoteControl.getSwitchView().isChecked());
        remote.binding.mvRemoteControlConfirm.getSwitchView().performClick();
        // The confirm switch is only a per-car preference, so it changes locally without any
        // server reply.
        assertFalse(PreferenceStore.getRemoteControlConfirm("CAR-1"));
    }

    @Test
    public void aKeyThatRefusesThePauseLeavesTheCarUnpaused() {
        CarSettingsActivity car = Robolectric.buildActivity(CarSettingsActivity.class,
                new Intent().putExtra("TAG_CAR_NUM", "CAR-1")).setup().get();
        // Records what the pause switch showed before the key's answer, so the test can check that
        // the answer changed nothing.
        boolean pauseShown = car.binding.menuPause.getSwitchView().isChecked();
        AlSmartKeyNode key = new AlSmartKeyNode(RuntimeEnvironment.getApplication(), "01");
        // The node is built with the same serial, MAC and device id as CAR-1's key in the
        // template.
        key.setNodeVo(new AlSmartKeyNodeVo("SK-1", "AA:BB:CC:DD:EE:01", "01010101", "01"));
        ALink.NodeError refused = new ALink.NodeError();
        // A nonzero error value is the key's refusal of the config request.
        refused.error = 1;

        // the pause request is pending, as after its config request went to the key
        car.active = true;
        // Delivers the key's answer straight to the screen's listener, with no SDK involved.
        car.nodeListener.onConfigResponse(key, refused, (AlSmartKeyNodeVo) key.getNodeVo());

        assertFalse(PreferenceStore.isPauseCar("CAR-1"));
        assertEquals(pauseShown, car.binding.menuPause.getSwitchView().isChecked());
    }

    @Test
    public void autoDoorDistanceAndCountsAreKeptAndTheCarsSettingsSent() throws Exception {
        TestServer.reply("PUT /api/member/v1/config", "{\"result\":\"SUCCESS\"}");
        CarSettingsActivity car = Robolectric.buildActivity(CarSettingsActivity.class,
                new Intent().putExtra("TAG_CAR_NUM", "CAR-1")).setup().get();
        car.binding.menuAutoDoor.performClick();
        AutoDoorSettingsActivity door = next(car, AutoDoorSettingsActivity.class);
        // The label shown for the template's starting thresholds, 87 and 81.
        assertEquals("보통", door.binding.menuThreshSettings.getTvContent().getText().toString());
        door.binding.menuThreshSettings.performClick();
        // Picking btn5 writes the new thresholds straight into the repository's copy of the car.
        next(door, AutoThreshActivity.class).binding.btn5.performClick();
        door.binding.menuUnlockCount.performClick();
        RecyclerView counts = next(door, AutoSettingsListActivity.class).binding.recyclerView;
        // Picking the row at index 2 sets the unlock count to 3, as checked below.
        counts.findViewHolderForAdapterPosition(2).itemView.performClick();

        NodeConfig config = CarRepository.getCar("CAR-1").getAchakeyDeviceConfig();
        assertEquals(87, (int) config.getUnlockThresh());
        // After btn5, unlock goes from 81 to 87 and lock from 87 to 93.
        assertEquals(93, (int) config.getLockThresh());
        // The screen is rebuilt from its own intent so the label is read again from the changed
        // config, which now shows "멀게".
        door = Robolectric.buildActivity(AutoDoorSettingsActivity.class, door.getIntent()).setup().get();
        assertEquals("멀게", door.binding.menuThreshSettings.getTvContent().getText().toString());
        assertEquals(3, (int) config.getUnlockCount());
        assertTrue(sentConfig().contains("\"carNum\":\"CAR-1\""));
    }

    @Test
    public void theVersionScreenShowsTheLatestAppTheServerNames() throws Exception {
        // The server names 2.3.0 as the latest version, against appVer 2.2.24112902.
        TestServer.reply("GET /api/member/v1/version", "{\"result\":\"SUCCESS\",\"data\":{\"appVersion\":"
                + "{\"appVer\":\"2.2.24112902\",\"latestVersion\":\"2.3.0\"}}}");
        SettingsActivity menu = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        menu.binding.btnVersion.performClick();
        VersionActivity version = next(menu, VersionActivity.class);
        RecyclerView rows = version.binding.rcvVersionList;
        UiWait.waitFor(() -> rows.getAdapter() != null);
        assertEquals(2, rows.getAdapter().getItemCount());
        // A RecyclerView that has not been measured and laid out creates no view holders, so
        // findViewHolderForAdapterPosition would return null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        SettingRowViewHolder app = (SettingRowViewHolder) rows.findViewHolderForAdapterPosition(0);
        // The first row's first child is bound as a firmware version row, and its state text is
        // the update message naming 2.3.0.
        assertEquals(version.getString(R.string.version_update_exsit, "2.3.0"),
                FirmwareVersionBinding.bind(app.binding.cvMainContainer.getChildAt(0)).txtVersionState.getText().toString());
    }

    @Test
    public void marketingGoesOffOnlyOnceTheMemberConfirms() throws Exception {
        TestServer.reply("PUT /api/member/v1/config", "{\"result\":\"SUCCESS\"}");
        NotificationSettingsActivity screen = Robolectric.buildActivity(NotificationSettingsActivity.class).setup().get();
        View marketing = screen.binding.mvNotiMarketing.getSwitchView();
        marketing.performClick();
        // Turning marketing on takes a single confirmation before 1 is sent.
        UiWait.tapOk();
        assertTrue(sentConfig().contains("\"marketing\":1"));

        marketing.performClick();
        // Cancelling turns the switch back to checked and leaves the stored value on.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        UiWait.waitFor(() -> screen.binding.mvNotiMarketing.getSwitchView().isChecked());
        assertTrue(PreferenceStore.getMember().getMemberConfig().isMarketing());

        marketing.performClick();
        UiWait.tapOk();
        // Turning marketing off takes two confirmations before 0 is sent and stored.
        UiWait.tapOk();
        assertTrue(sentConfig().contains("\"marketing\":0"));
        assertFalse(PreferenceStore.getMember().getMemberConfig().isMarketing());
    }

    @Test
    public void aCarWithoutAModelHasItsInfoEditedAndSaved() throws Exception {
        TestServer.reply("PUT /api/vehicle/v1/CAR-1", "{\"result\":\"SUCCESS\"}");
        CarSettingsActivity car = Robolectric.buildActivity(CarSettingsActivity.class,
                new Intent().putExtra("TAG_CAR_NUM", "CAR-1")).setup().get();
        car.binding.menuCar.performClick();
        CarInfoActivity info = next(car, CarInfoActivity.class);
        // The template car has no VehicleModel, so the car menu opens CarInfoActivity, where the
        // model is typed as free text.
        info.binding.etModel.setText("아반떼");
        info.binding.etNick.setText("출근차");
        info.binding.etPlateNum.setText("34나5678");
        info.binding.customTitleLayout.getEndTextView().performClick();
        // The screen finishes once its save has gone through, and the body carries the nick, the
        // plate and the typed model as carType.
        UiWait.waitFor(info::isFinishing);
        String sent = TestServer.received("/api/vehicle/v1/CAR-1");
        assertTrue(sent, sent.contains("\"carNick\":\"출근차\"") && sent.contains("\"carNumDp\":\"34나5678\"")
                && sent.contains("\"carType\":\"아반떼\""));
    }

    @Test
    public void aModelsEditedTyreGoesWithTheSavedCar() throws Exception {
        TestServer.reply("PUT /api/vehicle/v1/CAR-1", "{\"result\":\"SUCCESS\"}");
        CarData withModel = car(0);
        // With a VehicleModel set, the same menu opens UpdateVehicleActivity instead.
        withModel.setVehicleModel(new VehicleModel());
        CarRepository.updateCar(withModel);
        CarSettingsActivity car = Robolectric.buildActivity(CarSettingsActivity.class,
                new Intent().putExtra("TAG_CAR_NUM", "CAR-1")).setup().get();
        car.binding.menuCar.performClick();
        UpdateVehicleActivity edit = next(car, UpdateVehicleActivity.class);
        edit.binding.menuFrontTire.performClick();
        // The intent is peeked before next takes it, so it can be passed back with the editor's
        // result.
        Intent tyreIntent = shadowOf(edit).peekNextStartedActivity();
        EditTextActivity tyre = next(edit, EditTextActivity.class);
        tyre.binding.editText.setText("245/40R18");
        tyre.binding.customTitleLayout.getEndTextView().performClick();
        // The two screens are built separately, so the tyre editor's result and data are handed to
        // the update screen by hand.
        shadowOf(edit).receiveResult(tyreIntent, shadowOf(tyre).getResultCode(), shadowOf(tyre).getResultIntent());
        edit.binding.customTitleLayout.getEndTextView().performClick();
        UiWait.waitFor(() -> TestServer.received("/api/vehicle/v1/CAR-1") != null);
        String sent = TestServer.received("/api/vehicle/v1/CAR-1");
        assertTrue(sent, sent.contains("\"frontTire\":\"245/40R18\""));
    }

    @Test
    public void aCarIsRemovedOnTheServerBeforeItLeavesThePhone() throws Exception {
        CarSettingsActivity car = Robolectric.buildActivity(CarSettingsActivity.class,
                new Intent().putExtra("TAG_CAR_NUM", "CAR-1")).setup().get();
        car.binding.menuCarDelete.performClick();
        UiWait.tapOk();
        // No DELETE reply is queued, so the request goes out but fails: the screen stays open and
        // the car stays on the phone.
        UiWait.waitFor(() -> TestServer.received("/api/vehicle/v1/CAR-1") != null);
        assertFalse(car.isFinishing());
        assertEquals(1, CarRepository.getCarCount());

        TestServer.reply("DELETE /api/vehicle/v1/CAR-1", "{\"result\":\"SUCCESS\"}");
        car.binding.menuCarDelete.performClick();
        UiWait.tapOk();
        // Once the server accepts the delete, the screen finishes and the phone holds no cars.
        UiWait.waitFor(car::isFinishing);
        assertEquals(0, CarRepository.getCarCount());
    }
}
