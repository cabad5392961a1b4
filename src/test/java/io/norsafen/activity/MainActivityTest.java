package io.norsafen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bus.MessageEvent;
import app.config2.MemberSession;
import app.keypad.KeyButtonBaseLayout;
import app.ui.binding.RemoteControlBinding2;
import app.ui.binding.RemoteWireStatusBinding;
import db.CarRepository;
import io.norsafen.R;
import io.norsafen.TestServer;
import io.norsafen.UiWait;
import io.norsafen.activity.setting.CarSettingsActivity;
import io.norsafen.activity.setting.SettingsActivity;
import io.norsafen.service.MainService;
import io.norsafen.util.PreferenceStore;
import io.norsafen.vo.CarData;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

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
 * The main key screen: a signed-in member's cars come from the server as cards; the device SDK
 * stays behind its key check, so no car is connected. The remote-capable car's buttons and valet
 * key power go through the server and show the remote-control status; the other car's controls
 * give the code's answer for a car that is not connected; a finger on 차량 설정 over the card of an
 * unfinished installation opens the car's settings.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String REMOTE = "/api/achakey-service/v1/vehicle/CAR-1/node/SK-1/remote/";
    private MainActivity main;

    @Before
    public void openWithTheServersCars() throws Exception {
        UiWait.signIn("token-7");
        // CAR-1: ECC smart key, connected node and valet key, remote control on, valet mode on, and
        // an OBD whose installation is not finished.
        // CAR-2: a plain smart key with six buttons (two rows) and valet key, no remote control.
        TestServer.reply("GET /api/vehicle/v3/all/list", "{\"result\":\"SUCCESS\",\"data\":["
                + car("CAR-1", "12가3456", 1, key("SK-1", "02010101", "02")
                + ",{\"serial\":\"CN-1\",\"macAddr\":\"AA0000000002\",\"deviceId\":\"05010101\"}"
                + ",{\"serial\":\"OB-1\",\"macAddr\":\"AA0000000004\",\"deviceId\":\"04010101\",\"installStatusCd\":\"100\"}") + ","
                + car("CAR-2", "34나7890", 0, key("SK-2", "01010101", "02",
                ",{\"identifier\":120},{\"identifier\":130},{\"identifier\":140},{\"identifier\":170}")) + "]}");

        // The member has allowed the app's permissions, so the screen refreshes all cars and
        // starts MainService, which the host runs as a phone would.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ServiceController<MainService> service = Robolectric.buildService(MainService.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create();
        // The service also starts the device SDK, whose key check refuses it (ALinkLicenceTest).
        boolean refused = false;
        for (int i = 0; i < 100 && !(refused && main.carCardAdapter.getItemCount() == 2); i++) {
            try {
                if (i == 0) {
                    service.startCommand(0, 1);
                }
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            } catch (IllegalArgumentException e) {
                assertEquals("Invalid ApiKey.", e.getMessage());
                refused = true;
            }
        }
        assertEquals(2, main.carCardAdapter.getItemCount());
        assertEquals("12가3456", CarRepository.getCar("CAR-1").getCarNumDp());
    }

    @After
    public void signOut() {
        // The store, the session and the server outlive the test in the shared sandbox.
        CarRepository.addAllCarList(null);
        MemberSession.setMember(null);
        TestServer.reset();
    }

    @Test
    public void remoteButtonsAndValetKeyPowerRunThroughTheServer() throws Exception {
        TestServer.reply("POST " + REMOTE + "button", "{}");
        TestServer.reply("POST " + REMOTE + "key-power", "{}");
        RemoteControlBinding2 menu = select("CAR-1");
        assertEquals(View.VISIBLE, menu.clRemoteStatus.getVisibility());
        assertEquals(View.GONE, menu.progressBarRemote.getVisibility());

        release(menu.ivWireBtn1);
        await(() -> TestServer.received(REMOTE + "button") != null);
        String sent = TestServer.received(REMOTE + "button");
        assertTrue(sent, sent.contains("\"btnIdentifier\":\"100\"") && sent.contains("\"edgeSerial\":\"CN-1\""));
        await(() -> menu.progressBarRemote.getVisibility() == View.VISIBLE);

        // The server's push that the command is done ends the progress.
        MessageEvent.post(4136, "CAR-1");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, menu.progressBarRemote.getVisibility());

        // Valet mode is on; the valet key turns the key power on through the server.
        assertTrue(menu.btnBelrolix.isEnabled());
        menu.btnBelrolix.performClick();
        tapOk();
        await(() -> TestServer.received(REMOTE + "key-power") != null);
        assertTrue(TestServer.received(REMOTE + "key-power").contains("\"keyPower\":1"));
        await(() -> menu.progressBarRemote.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aCarThatIsNotConnectedGetsTheNotConnectedAnswers() throws Exception {
        RemoteControlBinding2 menu = select("CAR-2");
        assertEquals(View.GONE, menu.clRemoteStatus.getVisibility());
        assertEquals(main.getString(2131886571), menu.textBluetoothStatus.getText().toString());
        assertFalse(menu.ivWireBtn1.isEnabled());

        menu.btnBelrolix.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialogText().contains(main.getString(R.string.UI_COMMON_NOT_CONNECTED_MSG)));
    }

    @Test
    public void aRefusedRemoteCommandLeavesTheCarIdle() throws Exception {
        // No reply is set: the server answers 404, and no progress starts.
        RemoteControlBinding2 menu = select("CAR-1");
        release(menu.ivWireBtn1);
        await(() -> TestServer.received(REMOTE + "button") != null);
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, menu.progressBarRemote.getVisibility());
    }

    @Test
    public void theTipsShowOneAtATimeAndTheFourthTouchLetsTheScreenHaveItsTouchesAgain() {
        // A second after the screen opens with cars, the first tip shows; each touch shows the next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int[] tips = {R.string.fragment_main_home_tip_auto_door, R.string.fragment_main_home_tip_valet,
                R.string.fragment_main_home_tip_pause_disable, R.string.fragment_main_home_tip_more};
        // The arrows of 자동 문, 발렛 and More stand right above their buttons on the row under the
        // status (tip3's, beside 발렛, points at the pause button that only a paused car shows).
        RemoteControlBinding2 menu = main.binding.bottomMenuCarLayout.binding;
        View[] arrows = {main.binding.arrowDownTip1, main.binding.arrowDownTip2, null, main.binding.arrowDownTip4};
        View[] buttons = {menu.btnAutoLock, menu.btnBelrolix, null, menu.btnMore};
        for (int step = 0; step < tips.length; step++) {
            for (int i = 0; i < tips.length; i++) {
                ArrayList<View> found = new ArrayList<>();
                main.binding.getRoot().findViewsWithText(found, main.getString(tips[i]), View.FIND_VIEWS_WITH_TEXT);
                // Only shown views are found: the tip's words, inside the layer, are on the screen.
                assertEquals(main.getString(tips[i]), i == step, !found.isEmpty());
            }
            if (arrows[step] != null) {
                Rect arrow = new Rect(), button = new Rect();
                arrows[step].getGlobalVisibleRect(arrow);
                buttons[step].getGlobalVisibleRect(button);
                assertTrue(arrow + " over " + button, button.left < arrow.centerX() && arrow.centerX() < button.right
                        && arrow.bottom <= button.top && button.top - arrow.bottom < 8);
            }
            UiWait.touch(main.binding.tipLayout);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(main.binding.tipLayout.isShown());
        UiWait.touch(main.binding.btnMenu);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFingerOnCarSettingsOverTheInstallCardOpensCarSettings() {
        // The first card, CAR-1's, shows the install row under 차량 설정.
        RecyclerView cards = (RecyclerView) main.binding.pagerCarCard.getChildAt(0);
        View card = cards.findViewHolderForAdapterPosition(main.binding.pagerCarCard.getCurrentItem()).itemView;
        assertEquals(main.getString(R.string.info_message_install),
                ((TextView) card.findViewById(R.id.txtMessage)).getText().toString());
        UiWait.touch(card.findViewById(R.id.btnCarSettings));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CarSettingsActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moreUnfoldsAndFoldsTheWireMenuToTheHeightsTheRestoreUses() {
        RemoteControlBinding2 menu = select("CAR-2");
        // The help balloons come first and take four touches.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 0; i < 4; i++) {
            UiWait.touch(main.binding.tipLayout);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The card starts folded (the first row and More), More unfolds the second row and folds it
        // again, to the heights that the card restores (ALinkKeyButtonCarLayout).
        int[] heights = {2131165758, 2131165759, 2131165758};
        for (int i = 0; i < heights.length; i++) {
            if (i > 0) {
                UiWait.touch(menu.btnMore);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            assertEquals((int) main.getResources().getDimension(heights[i]), menu.clBottomWireMenuBg.getHeight());
            assertTrue(menu.btnMore.getGlobalVisibleRect(new Rect()));
            assertEquals(i == 1, menu.ivWireBtn5.getGlobalVisibleRect(new Rect()));
        }
    }

    @Test
    public void aBikeKeysPausePanelGoesWhenThePauseIsTurnedOff() {
        // CAR-1's key (product 02) as a bike key (feature 07) gets the bike panel.
        for (CarData car : main.carCardAdapter.getCarList()) {
            if (car.getCarNum().equals("CAR-1")) {
                car.getAchakeyNode().getFeatureList().get(0).setFeatureId("07");
            }
        }
        PreferenceStore.addPauseCar("CAR-1");
        select("CAR-1");
        RemoteWireStatusBinding bike = main.binding.bottomMenuBikeLayout.binding;
        assertEquals(View.VISIBLE, bike.clPause.getVisibility());

        PreferenceStore.removePauseCar("CAR-1");
        main.updateBottomMenu(-1);
        assertEquals(View.GONE, bike.clPause.getVisibility());
        assertEquals(View.VISIBLE, bike.clWireMenu.getVisibility());
    }

    @Test
    public void aBikeKeyPausedAfterShowingItsKeysHidesThemAsTheCarPanelDoes() {
        CarData car = main.carCardAdapter.getCarList().get(1);
        for (KeyButtonBaseLayout panel : new KeyButtonBaseLayout[]{main.binding.bottomMenuBikeLayoutDemo,
                main.binding.bottomMenuBikeLayout}) {
            PreferenceStore.removePauseCar("CAR-2");
            panel.updateCarData(car, null, false);
            PreferenceStore.addPauseCar("CAR-2");
            panel.updateCarData(car, null, false);
            assertEquals(View.GONE, panel.findViewById(R.id.clWireMenu).getVisibility());
        }
        PreferenceStore.removePauseCar("CAR-2");
    }

    @Test
    public void eachKeyPanelGivenNoLowPowerFlagKeepsTheOneItWasLastGiven() {
        // CAR-2 allows auto mode and is neither in super valet mode nor paused; auto door lock on.
        CarData car = main.carCardAdapter.getCarList().get(1);
        car.setAutoDoorLock(true);
        for (KeyButtonBaseLayout panel : new KeyButtonBaseLayout[]{main.binding.bottomMenuBikeLayoutDemo,
                main.binding.bottomMenuBikeLayout, main.binding.bottomMenuCarLayout}) {
            for (boolean lowPower : new boolean[]{true, false}) {
                panel.updateCarData(car, null, lowPower);
                panel.updateCarData(car, null, null);
                // Low power shows auto lock off.
                assertEquals(!lowPower, panel.findViewById(R.id.btnAutoLock).isSelected());
            }
        }
    }

    /** A smart key with its settings and two buttons (lock, unlock), then the further buttons given. */
    private static String key(String serial, String deviceId, String feature, String... more) {
        return "{\"serial\":\"" + serial + "\",\"macAddr\":\"AA" + serial + "\",\"deviceId\":\"" + deviceId + "\","
                + "\"featureList\":[{\"featureId\":\"" + feature + "\"}],\"config\":{\"allowAutoMode\":1,\"autoDoorLock\":0,"
                + "\"safeMode\":0,\"lockCount\":1,\"unlockCount\":1,\"lockThresh\":87,\"unlockThresh\":81,\"lockDuration\":500,"
                + "\"unlockDuration\":500},\"wireConfigs\":[{\"identifier\":100,\"wirePosition\":0,\"nodeButtonId\":1,"
                + "\"btnShortName\":\"잠금\"},{\"identifier\":110,\"wirePosition\":1,\"nodeButtonId\":2,\"btnShortName\":\"열림\"}" + String.join("", more) + "]}";
    }

    private static String car(String carNum, String carNumDp, int remote, String nodes) {
        return "{\"type\":\"HOST\",\"carNum\":\"" + carNum + "\",\"carNumDp\":\"" + carNumDp + "\",\"hostUserId\":7,"
                + "\"ownUserId\":7,\"config\":{\"valetModeConfig\":{\"isValetMode\":" + remote + ",\"allowValetMode\":1},"
                + "\"remoteControlConfig\":{\"allowRemoteControl\":" + remote + ",\"remoteControl\":" + remote + "}},"
                + "\"carMacAddrList\":[" + nodes + ",{\"serial\":\"VK-" + carNum + "\",\"macAddr\":\"BB" + carNum
                + "\",\"deviceId\":\"03010101\"}]}";
    }

    /** Shows the car's card and returns its control panel. */
    private RemoteControlBinding2 select(String carNum) {
        main.selectCarByNum(carNum);
        shadowOf(Looper.getMainLooper()).idle();
        main.updateBottomMenu(-1);
        return main.binding.bottomMenuCarLayout.binding;
    }

    /** A finger lifted on the button, within its bounds. */
    private static void release(View button) {
        Rect rect = new Rect();
        button.getGlobalVisibleRect(rect);
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, rect.exactCenterX(), rect.exactCenterY(), 0));
        shadowOf(Looper.getMainLooper()).idle();
        // A confirmation, when the member's setting asks for one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.btn_ok) != null) {
            dialog.findViewById(R.id.btn_ok).performClick();
        }
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return ((TextView) dialog.findViewById(R.id.txt_message)).getText().toString();
    }

    private static void tapOk() throws InterruptedException {
        await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.btn_ok) != null;
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the server's answers, whose continuations run on the main looper. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("timed out");
    }
}
