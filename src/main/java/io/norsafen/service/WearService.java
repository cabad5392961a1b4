/*
 * Receives Wearable Data Layer messages and passes each one to a WearMessageTask on its own
 * thread. It caches a watch-friendly view of the car linked to the wear record, sends lock and
 * button commands to that car's node through ALinkUtils, and sends replies to the watch through
 * the MessageClient. Cached car data is instance state filled at onCreate. Ignition, running and
 * version state are static so other code can read them.
 */
package io.norsafen.service;

import app.bus.MessageEvent;
import db.CarRepository;
import app.bus.VocLogger;
import app.callback.SyncRequest;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;

import com.amazonaws.util.StringUtils;

import io.norsafen.R;
import io.norsafen.realm.WearRo;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.AnalyticsLogger;
import io.norsafen.util.ClsUtil;
import io.norsafen.util.NotificationHelper;
import io.norsafen.util.PreferenceStore;
import io.norsafen.vo.CarData;
import io.norsafen.vo.CarDataForWear;
import io.norsafen.vo.NodeConfig;
import io.norsafen.vo.VersionForWear;
import io.norsafen.vo.WireConfig;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.gms.wearable.CapabilityInfo;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;

public class WearService extends WearableListenerService {
    private static final String TAG = "CLS_WearService";

    /**
     * Message paths, each in a v1 form and a v2 form with an added /v2/ segment. autoDoorOff sends
     * the v1 and v2 autodoor-disabled paths together: the v1 message carries fixed text and the v2
     * message carries the node address.
     */
    public static final String TM_MOBILE_REMOTE_START_PATH = "/achakey_mobile/remote_start";
    public static final String TM_MOBILE_CARINFO_PATH = "/achakey_mobile/car_info";
    public static final String TM_MOBILE_UNLOCK_PATH = "/achakey_mobile/unlock";
    public static final String TM_MOBILE_LOCK_PATH = "/achakey_mobile/lock";
    public static final String TM_MOBILE_CUSTOM_BUTTON_PATH = "/achakey_mobile/custom_button";
    public static final String TM_MOBILE_REMOTE_START_X2_PATH = "/achakey_mobile/remote_start_x2";
    public static final String TM_MOBILE_APP_ANS_RUNNING_PATH = "/achakey_mobile/app_ans_running";

    public static final String TM_MOBILE_REMOTE_START_V2_PATH = "/achakey_mobile/v2/remote_start";
    public static final String TM_MOBILE_CARINFO_V2_PATH = "/achakey_mobile/v2/car_info";
    public static final String TM_MOBILE_UNLOCK_V2_PATH = "/achakey_mobile/v2/unlock";
    public static final String TM_MOBILE_LOCK_V2_PATH= "/achakey_mobile/v2/lock";
    public static final String TM_MOBILE_CUSTOM_BUTTON_V2_PATH = "/achakey_mobile/v2/custom_button";
    public static final String TM_MOBILE_REMOTE_START_X2_V2_PATH = "/achakey_mobile/v2/remote_start_x2";



    public static final String TM_WEAR_DISCONNECT_PATH = "/achakey_wear/disconnect";
    public static final String TM_WEAR_CONNECT_PATH = "/achakey_wear/connect";
    public static final String TM_WEAR_APP_TERMINATE_PATH = "/achakey_wear/app_terminate";
    public static final String TM_WEAR_APP_LAUNCH_PATH = "/achakey_wear/app_launch";
    public static final String TM_WEAR_CARINFO_PATH = "/achakey_wear/car_info";
    public static final String TM_WEAR_SCREEN_TYPE_PATH = "/achakey_wear/screen_type";
    public static final String TM_WEAR_APP_ASK_RUNNING_PATH = "/achakey_wear/app_ask_running";
    public static final String TM_WEAR_AUTODOOR_DISABLED_PATH = "/achakey_wear/autodoor_disabled";

    public static final String TM_WEAR_DISCONNECT_V2_PATH = "/achakey_wear/v2/disconnect";
    public static final String TM_WEAR_CONNECT_V2_PATH = "/achakey_wear/v2/connect";
    public static final String TM_WEAR_CARINFO_V2_PATH = "/achakey_wear/v2/car_info";
    public static final String TM_WEAR_AUTODOOR_DISABLED_V2_PATH = "/achakey_wear/v2/autodoor_disabled";


    /**
     * Read through getVersionForWear; nothing in this class assigns it.
     */
    public static VersionForWear versionForWear = null;

    /**
     * Null until loadWearState finds a wear record.
     */
    public WearRo wearRo = null;

    /**
     * Built by loadWearState. It stays null, or keeps earlier values, whenever one of that
     * method's lookups fails.
     */
    public CarDataForWear carDataForWear = null;

    /**
     * Set true at the start of sendLockRequest. This class's own methods never clear it.
     */
    public final AtomicBoolean isSending = new AtomicBoolean(false);

    public static boolean ignitionOn = false;


    public static boolean running = false;

    @Override
    public void onCreate() {
        super.onCreate();
        loadWearState();
    }

    @Override
    public void onCapabilityChanged(CapabilityInfo capabilityInfo) {
        super.onCapabilityChanged(capabilityInfo);

        VocLogger.info(TAG, "onCapabilityChanged(): " + capabilityInfo);
    }

    @Override
    public void onMessageReceived(com.google.android.gms.wearable.MessageEvent event) {
        // Each message gets a new thread, so the callback returns at once. Several messages may
        // then be handled at the same time, in no fixed order.
        super.onMessageReceived(event);

        // handle the message on a separate thread
        new Thread(new WearMessageTask(this, event, 0)).start();
    }

    public static VersionForWear getVersionForWear() {
        return versionForWear;
    }

    /**
     * Returns early, leaving carDataForWear unchanged, when the wear record, its car or that car's
     * node is missing. An existing carDataForWear is reused and overwritten.
     */
    public final void loadWearState() {
        // load states
        wearRo = CarRepository.getWear();

        if (wearRo == null) {
            VocLogger.info(TAG, "mWearRo is null");
            return;
        }

        CarData cd = CarRepository.getCar(wearRo.getCarNum());
        if (cd == null) {
            return;
        }

        if (cd.getAchakeyNode() == null) {
            return;
        }

        if (carDataForWear == null) {
            carDataForWear = new CarDataForWear();
        }

        carDataForWear.setCarNum(cd.getCarNum());
        carDataForWear.setCarNumDp(cd.getCarNumDp());
        carDataForWear.setAchakeyNodeAddr(cd.getAchakeyNodeAddr());

        boolean valetModeB = false;

        // For ECC nodes valet mode is always reported as false.
        if (!cd.getAchakeyNode().isEncTypeEcc()) {
            valetModeB = cd.isValetMode();
        }

        carDataForWear.setValetMode(valetModeB);

        // Without wire configs the field is left as it was.
        if (cd.getAchakeyNode().getWireConfigs() != null) {
            padWireConfigs(carDataForWear, cd.getAchakeyNode().getWireConfigs());
        }
    }

    /**
     * Copies the list and appends one shared dummy (identifier 9999, position -1) until there are
     * eight entries: 5 configs get 3 dummies. Lists of eight or more are kept whole.
     */
    public static void padWireConfigs(CarDataForWear carDataForWear, List<WireConfig> wireConfigs) {
        ArrayList<WireConfig> pad = new ArrayList<>(wireConfigs);
        WireConfig dummy = WireConfig.builder().identifier(9999).wirePosition(-1).build();

        for ( int i = 0 ; i < 8-wireConfigs.size() ; i++ ) {
            pad.add(dummy);
        }

        carDataForWear.setWireConfigs(pad);
    }

    /**
     * Does nothing without a cached node address.
     */
    public final void relockCurrentCar() {
        if (carDataForWear == null || ClsUtil.isEmpty(carDataForWear.getAchakeyNodeAddr())) {
            return;
        }

        String nodeAddr = carDataForWear.getAchakeyNodeAddr();

        sendLockRequest(nodeAddr);
    }

    /**
     * Sends a lock press (feature 2, state 0), then posts StartUpdateTask to the main looper 100
     * ms later.
     */
    public final void sendLockRequest(String nodeAddr) {
        isSending.set(true);

        Handler handler = new Handler(Looper.getMainLooper());

        // feature 2: lock
        sendButtonRequest(2, 0, nodeAddr);

        handler.postDelayed(new StartUpdateTask(this, nodeAddr, handler), 100);
    }

    /**
     * While TAG_AUTODOOR_PAUSE is above 0 (default 3), only event 5378 is posted and the method
     * returns. Otherwise auto door must be allowed and enabled, and low power mode off.
     */
    public void autoDoorOff(CarData cd, String nodeId) {
        if (cd == null) {
            return;
        }

        if (PreferenceStore.getInt("TAG_AUTODOOR_PAUSE", 3) > 0) {
            MessageEvent.post(5378, cd.getCarNum());
            return;
        }

        if (!cd.isAllowAutoMode()) {
            return;
        }

        if (!cd.isAutoDoorLock()) {
            return;
        }

        if (PreferenceStore.getBooleanValue(this, "TAG_LOW_POWER_ON", false)){
            return;
        }

        // Only when autoMode(..., false) reports a change does the app post event 4098, show the
        // notification and, given a non-blank nodeId, tell the watch.
        if (ALinkUtils.SmartKeyUtils.autoMode(this, cd, false)) {
            MessageEvent.post(4098, false);

            String nodeAddr = cd.getAchakeyNodeAddr();

            String tickerText = cd.getCarNumDp() + " " + getString(R.string.msg_doorautolock_unlock);

            NotificationHelper.sendSettingsNotification(this
                    , getString(R.string.alert_door_autolock_disable)
                    , tickerText
                    , true);

            VocLogger.info(TAG, "wear msg : " + tickerText);

            if (!StringUtils.isBlank(nodeId)) {
                sendMessageToWear(nodeId, TM_WEAR_AUTODOOR_DISABLED_PATH, "Autodoor Disabled".getBytes(StandardCharsets.UTF_8));
                sendMessageToWear(nodeId, TM_WEAR_AUTODOOR_DISABLED_V2_PATH, nodeAddr.getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    public static boolean isIgnitionOn() {
        return ignitionOn;
    }

    public static void setIsIgnitionOn(boolean on) {
        ignitionOn = on;
    }


    /**
     * The node address must match a known car whose node is connected. State 0 vibrates for 10 ms.
     * State 1 logs analytics, and only features 4 and 8 have event names. The button request is
     * sent for every state.
     */
    public final void sendButtonRequest( int feature, int state, String nodeAddr ) {
        if ( ClsUtil.isEmpty(nodeAddr) ) {
            return;
        }

        CarData cd = CarRepository.getCarByMacAddr(nodeAddr);

        if (cd == null) {
            return;
        }

        if (!ALinkUtils.SystemUtils.isConnected(cd.getAchakeyNodeAddr())) {
            VocLogger.info(TAG, "msg : " + getString(R.string.msg_alink_connectionfail));
            return;
        }

        if ( state == 0 ) {
            ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(10);
        }

        if (state == 1) {
            String event = null;
            switch (feature) {
                case 4:
                    event = "tap_wear_button_3";
                    break;
                case 8:
                    event = "tap_wear_button_4";
                    break;
            }
            AnalyticsLogger.postLogEvent(event);
        }

        ALinkUtils.SmartKeyUtils.buttonReq(cd.getAchakeyNodeAddr(), feature, state);
    }

    /**
     * autoDoorOff runs before the command, so a button press from the watch can first switch auto
     * door lock off.
     */
    public final void onWearButtonPressed( int feature, String nodeId, String macAddr ) {
        if ( ClsUtil.isEmpty(macAddr) ) {
            return;
        }
        CarData cd = CarRepository.getCarByMacAddr(macAddr);

        if (cd == null) {
            return;
        }

        if (!ALinkUtils.SystemUtils.isConnected(cd.getAchakeyNodeAddr())) {
            return;
        }

        autoDoorOff(cd, nodeId);

        ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(10);

        // analytics - lock / unlock
        String event = null;
        Bundle bundle = null;
        // Defaults of one press for 500 ms apply to lock and unlock when the car has no node
        // config. Other features use 0 and 0.
        int duration = 500;
        int count = 1;

        NodeConfig nodeConfig = cd.getAchakeyDeviceConfig();

        if (nodeConfig != null) {
            switch (feature) {
                case 2: // lock
                    event = "tap_wear_button_lock";
                    count = nodeConfig.getLockCount();
                    duration = nodeConfig.getLockDuration();
                    break;
                case 1: // unlock
                    event = "tap_wear_button_unlock";
                    count = nodeConfig.getUnlockCount();
                    duration = nodeConfig.getUnlockDuration();
                    break;
                default:
                    count = 0;
                    duration = 0;
                    break;
            }
        } else {
            switch (feature) {
                case 2: // lock
                    event = "tap_wear_button_lock";
                    break;
                case 1: // unlock
                    event = "tap_wear_button_unlock";
                    break;
                default:
                    count = 0;
                    duration = 0;
                    break;
            }
        }

        // Only lock and unlock are logged. Duration is reported in seconds: 500 ms becomes 0.5.
        if (event != null) {
            bundle = new Bundle();
            bundle.putInt("count", count);
            bundle.putFloat("duration", duration/1000.0f);
        }
        if (bundle != null) {
            AnalyticsLogger.postLogEvent(event, bundle);
        }

        // The manual request is sent even for features other than lock and unlock, with count and
        // duration 0.
        ALinkUtils.SmartKeyUtils.buttonManualReq(cd.getAchakeyNodeAddr(), feature, duration, count);
    }

    public final void sendMessageToWear(String nodeId, String path, byte[] data) {
        // Sending is asynchronous, and the result goes to one SyncRequest listener for success and
        // another for failure, each given the path.
        Wearable.getMessageClient(this)
                .sendMessage(nodeId, path, data)
                .addOnSuccessListener(new SyncRequest(path, 7))
                .addOnFailureListener(new SyncRequest(path, 8));
    }

    public static void setIsRunning(boolean running) {
        WearService.running = running;
    }
}
