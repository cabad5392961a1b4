/*
 * Wraps an OBD module as a system node: the constructor registers an ObdDevice as a GATT service
 * of this node, so the channel's events come back through the ObdListener methods here, and each
 * is forwarded to every AlObdNodeListener through notifyListeners. When the system channel is
 * ready, the OBD channel is keyed with the node's address and opened. Once it connects, versions
 * and status are queried and an RSSI poll starts that fires the update-conditions event once per
 * connection. The getters read what the channel has cached from those replies. Disconnect clears
 * the pending flag and this class's handler.
 */
package io.norsafen.alink.nodes;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.device.protocol.SystemService;

import io.norsafen.alink.ALink;
import io.norsafen.alink.listener.AlObdNodeListener;
import io.norsafen.alink.utils.Logger;
import io.norsafen.alink.vo.obd.AlObdChargeHistoryVo;
import io.norsafen.alink.vo.obd.AlObdConfigVo;
import io.norsafen.alink.vo.obd.AlObdDataAVo;
import io.norsafen.alink.vo.obd.AlObdDataBVo;
import io.norsafen.alink.vo.obd.AlObdDataDpfVo;
import io.norsafen.alink.vo.obd.AlObdDebugVo;
import io.norsafen.alink.vo.obd.AlObdLockStatusVo;
import io.norsafen.alink.vo.obd.AlObdStatsVo;
import io.norsafen.alink.vo.obd.AlObdStatusVo;
import io.norsafen.alink.vo.obd.AlObdTpmsVo;
import io.norsafen.alink.vo.obd.AlObdVersionVo;

import java.util.ArrayList;

import obd.ObdDevice;
import obd.ObdListener;

/**
 * Node for an OBD module: runs its channel (ObdDevice), which carries the car's data streams,
 * status, trouble codes and file updates, and forwards their events to AlObdNodeListener
 * instances. Requests are dropped until the channel's session is up.
 */
public class AlObdNode extends AlSystemNode implements ObdListener {
    public static final String OBD_TAG = "OBD_NODE";

    public final ObdDevice obdChannel;
    /**
     * A Handler of its own, separate from AlNode's, so clearing it on disconnect removes only the
     * RSSI polls posted here and leaves the base node's GATT queue and connect timeout alone.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * True from connect until an RSSI reading of at least -70 arrives, so the conditions-ready
     * event (DTC scan and automatic updates) fires once per connection, as on the valet key.
     */
    public boolean conditionsPending;

    public AlObdNode(Context context) {
        super(context);
        // addService returns the service it was given, so the cast is exact; being in services
        // lets AlNode route GATT events whose service UUID matches the channel to it. The node is
        // passed both as the link and as the ObdListener.
        obdChannel = (ObdDevice) addService(new ObdDevice(this, this));
    }

    public void bpVersionReq() {
        // Each request below uses this guard. While the GATT link is not in the connected state
        // the call does nothing and no listener hears of it.
        if (!isConnected()) return;
        obdChannel.queryBpVersion();
    }

    public void statusReq() {
        if (!isConnected()) return;
        obdChannel.refreshStatus();
    }

    public void dtcReq() {
        if (!isConnected()) return;
        obdChannel.queryDtc();
    }

    public void configReq(AlObdConfigVo config) {
        if (!isConnected()) return;
        obdChannel.setConfig(config);
    }

    public void lockStatusReq() {
        if (!isConnected()) return;
        obdChannel.queryLockStatus();
    }

    public void tpmsReq(short flag) {
        if (!isConnected()) return;
        obdChannel.setTpms(flag);
    }

    public void bpLogReq(ALink.ObdBpLogFlag flag) {
        if (!isConnected()) return;
        obdChannel.setBpLogFlag(flag);
    }

    public void debugReq(ALink.ObdDebugType type, AlObdDebugVo debugVo) {
        if (!isConnected()) return;
        obdChannel.setDebug(type, debugVo);
    }

    public void statsReq(ALink.ObdStateCommand command) {
        if (!isConnected()) return;
        obdChannel.queryStats(command);
    }

    /**
     * Sends a file (FBP database, BP firmware or firmware) to the module; a transfer already
     * running is reported as failed with AL_OBD_ERROR_DFU_ALREADY_RUNNING.
     */
    public void sendFile(String filePath, ALink.ObdFileType fileType) {
        if (!isConnected()) return;
        // A second transfer is refused through the listeners, posted to the main thread, rather
        // than by an exception, so callers learn of it only via onUpdateFailed.
        if (obdChannel.downloading) {
            notifyListeners(AlObdNodeListener.class,
                    t -> t.onUpdateFailed(this, fileType, ALink.AL_OBD_ERROR_DFU_ALREADY_RUNNING, "already running"));
            return;
        }
        obdChannel.startFileDownload(filePath, fileType);
    }

    public String getCarCode() {
        return obdChannel.getCarCode();
    }

    public String getDbVersion() {
        return obdChannel.getDbVersion();
    }

    public String getFirmwareVersion() {
        return obdChannel.getFwVersion();
    }

    public Byte getState() {
        return obdChannel.getState();
    }

    public Byte getMode() {
        return obdChannel.getMode();
    }

    public boolean isIgnitionOn() {
        // The ignition value is null until the channel has it; null and 0 both read as off, any
        // other value, such as 1, as on.
        Byte ignition = obdChannel.getIgnition();
        return ignition != null && ignition != 0;
    }

    @Override
    public void onSystemReady(SystemService channel) {
        super.onSystemReady(channel);
        // The OBD channel runs without link encryption (CTYPE_NONE).
        obdChannel.setC(getAddr(), (byte) 0x00);
        // The channel is opened only after the address and the no-encryption type are set, so it
        // connects with those settings.
        obdChannel.connect(null);
    }

    @Override
    public void onConnected(SystemService channel, byte resultCode) {
        super.onConnected(channel, resultCode);
        Logger.log(OBD_TAG, getAddr(), "OBD_CONNECTED");
        notifyListeners(AlObdNodeListener.class, t -> t.onConnected(this));
        // The versions and the status back getCarCode, getDbVersion and isIgnitionOn.
        obdChannel.queryBpVersion();
        obdChannel.refreshStatus();
        // Set before the first poll is scheduled, so the first reading that arrives is already
        // counted by onGattRssiRead.
        conditionsPending = true;
        // The first poll goes 500 ms after the session comes up; later polls are scheduled from
        // onGattRssiRead.
        mainHandler.postDelayed(this::reqRemoteRssi, 500);
    }

    @Override
    public void onGattRssiRead(int rssi) {
        super.onGattRssiRead(rssi);
        // A weak signal polls again in 5 seconds, until it reaches -70 or the link goes.
        if (!conditionsPending || !isConnected()) {
            return;
        }
        // For example -75 is below -70 and polls again 5 seconds on, while -70 itself and -60
        // count as ready.
        if (rssi < -70) {
            mainHandler.postDelayed(this::reqRemoteRssi, 5000);
        } else {
            // Cleared before notifying, so a reading that arrives later cannot fire the event a
            // second time.
            conditionsPending = false;
            Logger.log(OBD_TAG, getAddr(), "OBD_UPDATE_CONDITIONS_READY");
            notifyListeners(AlObdNodeListener.class, t -> t.onUpdateConditionsReady(this));
        }
    }

    @Override
    public void onDisConnected(SystemService channel, ALink.CloseReason reason, int resultCode) {
        super.onDisConnected(channel, reason, resultCode);
        conditionsPending = false;
        // Drops any poll still waiting from this connection, so it cannot run against the next
        // one.
        mainHandler.removeCallbacksAndMessages(null);
        notifyListeners(AlObdNodeListener.class, t -> t.onDisConnected(this, reason, resultCode));
    }

    /**
     * Each forwarder below posts through notifyListeners, so listeners run later on the main
     * thread, never inside the channel's own call.
     */
    @Override
    public void onVersionResponse(ObdDevice device, AlObdVersionVo vo) {
        notifyListeners(AlObdNodeListener.class, t -> t.onVersionResponse(this, vo));
    }

    @Override
    public void onConfigResponse(ObdDevice device, AlObdConfigVo vo) {
        notifyListeners(AlObdNodeListener.class, t -> t.onConfigResponse(this, vo));
    }

    @Override
    public void onStatusResponse(ObdDevice device, AlObdStatusVo vo) {
        notifyListeners(AlObdNodeListener.class, t -> t.onStatusResponse(this, vo));
    }

    @Override
    public void onStatusIndication(ObdDevice device, AlObdStatusVo vo) {
        notifyListeners(AlObdNodeListener.class, t -> t.onStatusIndication(this, vo));
    }

    @Override
    public void onDtcResponse(ObdDevice device, ArrayList<String> codes) {
        notifyListeners(AlObdNodeListener.class, t -> t.onDtcResponse(this, codes));
    }

    @Override
    public void onDownloadStart(ObdDevice device, ALink.ObdFileType fileType) {
        notifyListeners(AlObdNodeListener.class, t -> t.onUpdateStarted(this, fileType));
    }

    @Override
    public void onUpdateProgress(ObdDevice device, ALink.ObdFileType fileType, int percent) {
        notifyListeners(AlObdNodeListener.class, t -> t.onUpdateProgress(this, fileType, percent));
    }

    /**
     * Status 0 (AL_OBD_SUCCESS) is a completed update; any other status is its error code.
     */
    @Override
    public void onUpdatedIndication(ObdDevice device, ALink.ObdFileType fileType, byte status) {
        // The byte status is compared with AL_OBD_SUCCESS as is; any other value becomes the
        // failure code.
        if (status == ALink.AL_OBD_SUCCESS) {
            notifyListeners(AlObdNodeListener.class, t -> t.onUpdateCompleted(this, fileType));
        } else {
            // The status is widened to the int code and echoed in the message; a status of 3 gives
            // code 3 and "status=3".
            notifyListeners(AlObdNodeListener.class,
                    t -> t.onUpdateFailed(this, fileType, status, "status=" + status));
        }
    }

    @Override
    public void onDownloadFail(ObdDevice device, ALink.ObdFileType fileType, int code, String message) {
        // Both a failed download and an unsuccessful update indication end in onUpdateFailed, so
        // listeners tell them apart only by code and message.
        notifyListeners(AlObdNodeListener.class, t -> t.onUpdateFailed(this, fileType, code, message));
    }

    @Override
    public void onBpLogIndication(ObdDevice device, byte flag, byte[] data) {
        notifyListeners(AlObdNodeListener.class, t -> t.onBpLogIndication(this, flag, data));
    }

    @Override
    public void onDebugIndication(ObdDevice device, byte type, byte[] data) {
        notifyListeners(AlObdNodeListener.class, t -> t.onDebugIndication(this, type, data));
    }

    @Override
    public void onStateIndication(ObdDevice device, AlObdStatsVo vo) {
        notifyListeners(AlObdNodeListener.class, t -> t.onStateIndication(this, vo));
    }

    @Override
    public void onDataAIndication(ObdDevice device, ArrayList<AlObdDataAVo> list, long timestamp, short remaining) {
        notifyListeners(AlObdNodeListener.class, t -> t.onDataAIndication(this, list, timestamp, remaining));
    }

    @Override
    public void onDataBIndication(ObdDevice device, ArrayList<AlObdDataBVo> list, long timestamp, short remaining) {
        notifyListeners(AlObdNodeListener.class, t -> t.onDataBIndication(this, list, timestamp, remaining));
    }

    @Override
    public void onDataDpfIndication(ObdDevice device, ArrayList<AlObdDataDpfVo> list, long timestamp, short remaining) {
        notifyListeners(AlObdNodeListener.class, t -> t.onDataDpfIndication(this, list, timestamp, remaining));
    }

    @Override
    public void onLockStatusResponse(ObdDevice device, AlObdLockStatusVo vo) {
        notifyListeners(AlObdNodeListener.class, t -> t.onLockStatusResponse(this, vo));
    }

    @Override
    public void onTpmsResponse(ObdDevice device, AlObdTpmsVo vo) {
        notifyListeners(AlObdNodeListener.class, t -> t.onTpmsResponse(this, vo));
    }

    @Override
    public void onChargeHistoryIndication(ObdDevice device, ArrayList<AlObdChargeHistoryVo> list) {
        notifyListeners(AlObdNodeListener.class, t -> t.onChargeHistoryIndication(this, list));
    }
}
