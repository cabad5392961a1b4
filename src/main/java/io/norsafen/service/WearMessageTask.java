/*
 * Routes messages from a paired wearable by path to car-info replies or to lock, unlock, button
 * and remote start requests on WearService. A task of type 0 only reposts a type 1 copy of itself
 * on the main looper, so the routing always runs on the main thread. Routing calls loadWearState
 * first, then matches the path case-insensitively. The v1 action handlers target the stored
 * carDataForWear, while the v2 action handlers read the target address from the JSON payload.
 * Remote start paths are skipped while isSending is set, and the x2 variants schedule a second
 * request 40 seconds later.
 */
package io.norsafen.service;

import app.bus.MessageEvent;
import db.CarRepository;
import app.bus.VocLogger;

import android.os.Handler;
import android.os.Looper;

import com.amazonaws.util.StringUtils;
import com.google.gson.Gson;

import io.norsafen.R;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.vo.CarData;
import io.norsafen.vo.CarDataForWear;
import io.norsafen.vo.VersionForWear;
import io.norsafen.vo.WireEventForWear;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import java.nio.charset.StandardCharsets;

/**
 * Holds the service and the received message so that both passes can still reach them after the
 * task is posted.
 */
public final class WearMessageTask implements Runnable {
    /**
     * 0 means hop to the main looper first; any other value runs the routing directly.
     */
    public final int type;
    public final WearService service;
    public final com.google.android.gms.wearable.MessageEvent event;

    public WearMessageTask(WearService service, com.google.android.gms.wearable.MessageEvent event, int i) {
        this.type = i;
        this.service = service;
        this.event = event;
    }

    @Override
    public final void run() {
        // Example: a task created with type 0 on a background thread posts new
        // WearMessageTask(service, event, 1) with zero delay and returns; that copy lands in
        // default and does the work.
        switch (type) {
            case 0:
                WearService wearService = service;
                com.google.android.gms.wearable.MessageEvent messageEvent = event;
                String wearScreenTypePath = WearService.TM_WEAR_SCREEN_TYPE_PATH;
                WearMessageTask wearMessageTask = new WearMessageTask(wearService, messageEvent, 1);
                new Handler(Looper.getMainLooper()).postDelayed(wearMessageTask, 0);
                return;
            default:
                WearService wearService2 = service;
                com.google.android.gms.wearable.MessageEvent messageEvent2 = event;
                String wearScreenTypePath2 = WearService.TM_WEAR_SCREEN_TYPE_PATH;
                // Refreshes the service's wear state before any handler reads carDataForWear or
                // wearRo.
                wearService2.loadWearState();
                Charset charset = StandardCharsets.UTF_8;
                // The payload is decoded as UTF-8 here for logging, and the same decoding is used
                // by every handler that reads text or JSON.
                VocLogger.info("CLS_WearService", messageEvent2.getPath() + " data : " + new String(messageEvent2.getData(), charset));

                if (messageEvent2.getPath().equalsIgnoreCase("/achakey_mobile/car_info")) {
                    // When the service is not marked running, the watch gets an app_terminate
                    // message instead of car data.
                    if (WearService.running) {
                        if (wearService2.carDataForWear != null) {
                            // The stored car is sent as JSON first, followed by a connect or
                            // disconnect message depending on whether its node address is
                            // currently connected.
                            String json = new Gson().toJson(wearService2.carDataForWear);
                            wearService2.sendMessageToWear(messageEvent2.getSourceNodeId(), "/achakey_wear/car_info", json.getBytes(StandardCharsets.UTF_8));
                            if (ALinkUtils.SystemUtils.isConnected(wearService2.carDataForWear.getAchakeyNodeAddr())) {
                                VocLogger.info("CLS_WearService", messageEvent2.getPath() + " Addr : " + wearService2.carDataForWear.getAchakeyNodeAddr());
                                // The connect and disconnect replies need a non-blank source node
                                // id; the car_info reply above is sent without that check.
                                if (!StringUtils.isBlank(messageEvent2.getSourceNodeId())) {
                                    wearService2.sendMessageToWear(messageEvent2.getSourceNodeId(), "/achakey_wear/connect", wearService2.getString(R.string.wear_connect_common).getBytes(StandardCharsets.UTF_8));
                                }
                            } else {
                                if (!StringUtils.isBlank(messageEvent2.getSourceNodeId())) {
                                    wearService2.sendMessageToWear(messageEvent2.getSourceNodeId(), "/achakey_wear/disconnect", wearService2.getString(R.string.wear_disconnect).getBytes(StandardCharsets.UTF_8));
                                }
                            }
                        } else {
                            // With no stored car, a missing wearRo posts event 4129 and sends
                            // nothing to the watch. Otherwise a placeholder car is sent, with
                            // empty strings, valet mode off and null wire configs.
                            if (wearService2.wearRo == null) {
                                MessageEvent.post(4129);
                                VocLogger.info("CLS_WearService", "mWearRo : is null");
                            } else {
                                CarDataForWear mDefaultCardata = new CarDataForWear();
                                mDefaultCardata.setCarNum("");
                                mDefaultCardata.setCarNumDp("");
                                mDefaultCardata.setAchakeyNodeAddr("");
                                mDefaultCardata.setValetMode(false);
                                mDefaultCardata.setWireConfigs(null);
                                String json = new Gson().toJson(mDefaultCardata);
                                wearService2.sendMessageToWear(messageEvent2.getSourceNodeId(), "/achakey_wear/car_info", json.getBytes(StandardCharsets.UTF_8));
                            }
                        }
                    } else {
                        wearService2.sendMessageToWear(messageEvent2.getSourceNodeId(), "/achakey_wear/app_terminate", wearService2.getString(R.string.wear_app_terminate).getBytes(StandardCharsets.UTF_8));
                    }
                } else if (messageEvent2.getPath().equalsIgnoreCase("/achakey_mobile/app_ans_running")) {
                    // Only a payload equal to "false", ignoring case, posts 4133; any other answer
                    // is ignored.
                    if (new String(messageEvent2.getData(), charset).equalsIgnoreCase("false")) {
                        MessageEvent.post(4133);
                    }
                } else if (messageEvent2.getPath().equalsIgnoreCase("/achakey_mobile/unlock")) {
                    String sourceNodeId = messageEvent2.getSourceNodeId();
                    // v1 lock and unlock need a stored car with a non-empty node address, and
                    // nothing is sent otherwise. Action 1 unlocks and action 2 locks.
                    if (wearService2.carDataForWear != null && !ClsUtil.isEmpty(wearService2.carDataForWear.getAchakeyNodeAddr())) {
                        wearService2.onWearButtonPressed(1, sourceNodeId, wearService2.carDataForWear.getAchakeyNodeAddr());
                    }
                } else if (messageEvent2.getPath().equalsIgnoreCase("/achakey_mobile/lock")) {
                    String sourceNodeId = messageEvent2.getSourceNodeId();
                    if (wearService2.carDataForWear != null && !ClsUtil.isEmpty(wearService2.carDataForWear.getAchakeyNodeAddr())) {
                        wearService2.onWearButtonPressed(2, sourceNodeId, wearService2.carDataForWear.getAchakeyNodeAddr());
                    }
                } else if (messageEvent2.getPath().equalsIgnoreCase("/achakey_mobile/custom_button")) {
                    // The payload is expected to contain a wire config; a message without one
                    // is logged as a failure.
                    WireEventForWear msg = new Gson().fromJson(new String(messageEvent2.getData(), charset), WireEventForWear.class);
                    // The button id and the action come from the payload, while the address is the
                    // stored car's; without a stored address, the request is dropped without a log
                    // line.
                    if (msg != null && msg.getWireConfig() != null) {
                        int nodeButtonId = msg.getWireConfig().getNodeButtonId();
                        int action = msg.getAction();
                        if (wearService2.carDataForWear != null && !ClsUtil.isEmpty(wearService2.carDataForWear.getAchakeyNodeAddr())) {
                            wearService2.sendButtonRequest(nodeButtonId, action, wearService2.carDataForWear.getAchakeyNodeAddr());
                        }
                    } else {
                        VocLogger.info("CLS_WearService", "event fail : /achakey_mobile/custom_button");
                    }
                } else if (messageEvent2.getPath().equalsIgnoreCase("/achakey_mobile/remote_start")) {
                    // The checks run in order: an active button sequence takes precedence, then
                    // ignition on, and only then the default relock.
                    if (wearService2.isSending.get()) {
                        VocLogger.info("CLS_WearService", "skip remote : ing");
                    } else if (WearService.isIgnitionOn()) {
                        VocLogger.info("CLS_WearService", "skip remote : already on");
                        // With ignition already on, the payload is handled as a custom button
                        // press, and a failed parse logs the custom_button failure text.
                        WireEventForWear msg2 = new Gson().fromJson(new String(messageEvent2.getData(), charset), WireEventForWear.class);
                        if (msg2 != null && msg2.getWireConfig() != null) {
                            int nodeButtonId = msg2.getWireConfig().getNodeButtonId();
                            int action = msg2.getAction();
                            if (wearService2.carDataForWear != null && !ClsUtil.isEmpty(wearService2.carDataForWear.getAchakeyNodeAddr())) {
                                wearService2.sendButtonRequest(nodeButtonId, action, wearService2.carDataForWear.getAchakeyNodeAddr());
                            }
                        } else {
                            VocLogger.info("CLS_WearService", "event fail : /achakey_mobile/custom_button");
                        }
                    } else {
                        messageEvent2.getSourceNodeId();
                        // Otherwise the current car is relocked; the payload is not read on this
                        // path.
                        wearService2.relockCurrentCar();
                    }
                } else if (messageEvent2.getPath().equalsIgnoreCase("/achakey_mobile/remote_start_x2")) {
                    if (wearService2.isSending.get()) {
                        VocLogger.info("CLS_WearService", "skip remote x2 : ing");
                    } else if (WearService.isIgnitionOn()) {
                        VocLogger.info("CLS_WearService", "skip remote x2 : already on");
                    } else {
                        messageEvent2.getSourceNodeId();
                        // The x2 variant relocks now and again after 40000 ms through
                        // DelayedRemoteStopTask, posted on the main looper. Ignition on skips both
                        // relocks without sending anything.
                        wearService2.relockCurrentCar();
                        DelayedRemoteStopTask delayedRemoteStopTask = new DelayedRemoteStopTask(wearService2, messageEvent2);
                        new Handler(Looper.getMainLooper()).postDelayed(delayedRemoteStopTask, 40000);
                    }
                } else if (messageEvent2.getPath().equalsIgnoreCase("/achakey_mobile/v2/car_info")) {
                    String message = new String(messageEvent2.getData(), charset);
                    // An empty payload keeps the previous static versionForWear; a non-empty one
                    // replaces it for every later reader.
                    if (!ClsUtil.isEmpty(message)) {
                        WearService.versionForWear = new Gson().fromJson(message, VersionForWear.class);
                    }
                    if (WearService.running) {
                        // Builds one entry per stored car that has a smart key node, skipping null
                        // cars and cars without that node. The list may therefore be empty, and it
                        // is then sent as an empty JSON array.
                        List<CarData> vehicles = CarRepository.getCarListWithAchakey(true);
                        List<CarDataForWear> wearCars = new ArrayList<>();

                        for (CarData carData : vehicles) {
                            if (carData != null && carData.getAchakeyNode() != null) {
                                CarDataForWear wearCarData = new CarDataForWear();
                                wearCarData.setCarNum(carData.getCarNum());
                                wearCarData.setCarNumDp(carData.getCarNumDp());
                                wearCarData.setAchakeyNodeAddr(carData.getAchakeyNodeAddr());
                                // The connected flag is set only when the node address is
                                // currently connected; otherwise it is left untouched.
                                if (ALinkUtils.SystemUtils.isConnected(carData.getAchakeyNodeAddr())) {
                                    wearCarData.setConnected(true);
                                }
                                // Valet mode is forced off when isEncTypeEcc is true; otherwise it
                                // copies the car's own flag.
                                wearCarData.setValetMode(carData.getAchakeyNode().isEncTypeEcc() ? false : carData.isValetMode());
                                if (carData.getAchakeyNode().getWireConfigs() != null) {
                                    // Wire configs go through padWireConfigs only when the node
                                    // has them; otherwise none are set here.
                                    WearService.padWireConfigs(wearCarData, carData.getAchakeyNode().getWireConfigs());
                                }
                                wearCars.add(wearCarData);
                            }
                        }

                        String json = new Gson().toJson(wearCars);
                        wearService2.sendMessageToWear(messageEvent2.getSourceNodeId(), "/achakey_wear/v2/car_info", json.getBytes(StandardCharsets.UTF_8));

                        // Unlike v1, the car list is still sent, and 4129 is posted afterwards
                        // when wearRo is missing.
                        if (wearService2.wearRo == null) {
                            MessageEvent.post(4129);
                            VocLogger.info("CLS_WearService", "mWearRo : is null");
                        }
                    } else {
                        wearService2.sendMessageToWear(messageEvent2.getSourceNodeId(), "/achakey_wear/app_terminate", wearService2.getString(R.string.wear_app_terminate).getBytes(StandardCharsets.UTF_8));
                    }
                } else if (messageEvent2.getPath().equalsIgnoreCase("/achakey_mobile/v2/unlock")) {
                    // In the v2 handlers the address comes from the payload, not from the stored
                    // car, and a null parse result is logged and ignored.
                    WireEventForWear msg = new Gson().fromJson(new String(messageEvent2.getData(), charset), WireEventForWear.class);
                    // Gson returns null for an empty payload, which lands in the logged failure
                    // branch; a parsed message is passed on with whatever address it carries.
                    if (msg != null) {
                        wearService2.onWearButtonPressed(1, messageEvent2.getSourceNodeId(), msg.getAchakeyNodeAddr());
                    } else {
                        VocLogger.info("CLS_WearService", "event fail : /achakey_mobile/v2/unlock");
                    }
                } else if (messageEvent2.getPath().equalsIgnoreCase("/achakey_mobile/v2/lock")) {
                    WireEventForWear msg = new Gson().fromJson(new String(messageEvent2.getData(), charset), WireEventForWear.class);
                    if (msg != null) {
                        wearService2.onWearButtonPressed(2, messageEvent2.getSourceNodeId(), msg.getAchakeyNodeAddr());
                    } else {
                        VocLogger.info("CLS_WearService", "event fail : /achakey_mobile/v2/lock");
                    }
                } else if (messageEvent2.getPath().equalsIgnoreCase("/achakey_mobile/v2/custom_button")) {
                    WireEventForWear msg = new Gson().fromJson(new String(messageEvent2.getData(), charset), WireEventForWear.class);
                    if (msg != null && msg.getWireConfig() != null) {
                        int wireId = msg.getWireConfig().getNodeButtonId();
                        // v2 buttons skip the stored-car check and send straight to the payload's
                        // address.
                        wearService2.sendButtonRequest(wireId, msg.getAction(), msg.getAchakeyNodeAddr());
                    } else {
                        VocLogger.info("CLS_WearService", "event fail : /achakey_mobile/v2/custom_button");
                    }
                } else if (messageEvent2.getPath().equalsIgnoreCase("/achakey_mobile/v2/remote_start")) {
                    // The payload is parsed before the isSending check, so it is parsed even when
                    // the request is skipped. v2 remote start has no ignition check and sends a
                    // lock request rather than relocking.
                    WireEventForWear msg = new Gson().fromJson(new String(messageEvent2.getData(), charset), WireEventForWear.class);
                    if (wearService2.isSending.get()) {
                        VocLogger.info("CLS_WearService", "skip remote : ing");
                    } else if (msg == null) {
                        VocLogger.info("CLS_WearService", "event fail : /achakey_mobile/v2/remote_start");
                    } else {
                        messageEvent2.getSourceNodeId();
                        wearService2.sendLockRequest(msg.getAchakeyNodeAddr());
                    }
                } else if (messageEvent2.getPath().equalsIgnoreCase("/achakey_mobile/v2/remote_start_x2")) {
                    WireEventForWear msg = new Gson().fromJson(new String(messageEvent2.getData(), charset), WireEventForWear.class);
                    if (wearService2.isSending.get()) {
                        VocLogger.info("CLS_WearService", "skip remote x2 : ing");
                    } else if (msg == null) {
                        VocLogger.info("CLS_WearService", "event fail : /achakey_mobile/v2/remote_start_x2");
                    } else {
                        messageEvent2.getSourceNodeId();
                        wearService2.sendLockRequest(msg.getAchakeyNodeAddr());
                        // The second request reuses the parsed message, so DelayedRemoteStartTask
                        // targets the same address 40000 ms later on the main looper.
                        DelayedRemoteStartTask delayedRemoteStartTask = new DelayedRemoteStartTask(wearService2, messageEvent2, msg);
                        new Handler(Looper.getMainLooper()).postDelayed(delayedRemoteStartTask, 40000);
                    }
                }
                // A path that matches no branch ends here with only the log line written.
                return;
        }
    }
}
