/*
 * Drives one smart-key device over BLE: it runs the connection handshake through SmartKeyNode,
 * exposes guarded commands and cached readings, and relays device callbacks to
 * AlSmartKeyNodeListener observers. The handshake moves connectionState from DISCONNECTED to
 * SYSTEM_READY in onSystemReady, then through connect, version, status and config responses, and
 * reaches CONNECTED only when onConfig arrives. Every command method does nothing until that
 * state, because isConnected is overridden to test it. Firmware updates go through an optional
 * OadUpdater, and listeners hear that update conditions are ready once an unlock or button event
 * and an RSSI of at least -70 have both been seen in the current connection.
 */
package io.norsafen.alink.nodes;

import belrolix.SmartKeyNode;
import belrolix.SmartKeyListener;

import bolts.Task;

import oad.OadBlockUpdater;
import oad.OadListener;
import oad.OadUpdater;
import oad.OadV2Updater;

import app.device.protocol.SystemService;

import app.environment.ProtocolCode;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.norsafen.alink.ALink;
import io.norsafen.alink.listener.AlSmartKeyNodeListener;
import io.norsafen.alink.network.NodeNetworkService;
import io.norsafen.alink.utils.DataUtils;
import io.norsafen.alink.utils.Logger;
import io.norsafen.alink.utils.PreferenceUtils;
import io.norsafen.alink.vo.AlCipherVo;
import io.norsafen.alink.vo.AlSmartKeyNodeVo;
import io.norsafen.alink.vo.smk.AlSmartKeyStatusVo;
import io.norsafen.alink.vo.smk.AlBelroLixStatusVo;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Acts as the SmartKeyNode listener and the OadListener for its own channel and updater, so every
 * device and firmware callback lands here before it is forwarded to listeners.
 */
public class AlSmartKeyNode extends AlSystemNode implements SmartKeyListener, OadListener {
    public static final String SMK_TAG = "SMK_NODE";
    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_SYSTEM_READY = 1;
    public static final int STATE_CONNECTED = 2;

    /**
     * Registered through addService in the constructor; all smart-key commands and cached readings
     * below go through this channel.
     */
    public final SmartKeyNode smkChannel;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Stays null for feature ids other than "01" and "02"; firmwareUpdate and the status retry in
     * onStatusResponse both check for null.
     */
    public OadUpdater firmwareUpdater;
    /**
     * Plain flags held for callers; this class never reads belroLixUpdating itself, and it clears
     * belroLixSyncChecked on each onConnected.
     */
    public boolean belroLixUpdating;
    public boolean belroLixSyncChecked;
    /**
     * Progresses 0 to 1 in onSystemReady, 1 to 2 in onConfig, and returns to 0 in onDisConnected;
     * several callbacks act only while it is STATE_SYSTEM_READY.
     */
    public int connectionState = STATE_DISCONNECTED;
    /**
     * Both flags are cleared in onSystemReady, so each new connection has to see a fresh unlock or
     * button event and a fresh strong RSSI before update conditions are reported.
     */
    public boolean unlockEventSeen;
    public boolean rssiGood;

    /**
     * Any featureId other than "01" or "02" returns early and leaves firmwareUpdater null, so
     * firmwareUpdate then does nothing and the delayed status retry always requests the status.
     */
    public AlSmartKeyNode(Context context, String featureId) {
        super(context);

        // The channel is created with this node as both of its first two arguments, so its
        // callbacks come back to the overrides below.
        smkChannel = (SmartKeyNode) addService(new SmartKeyNode(this, this));
        OadUpdater updater;
        switch (featureId) {
            case "01":
                updater = new OadBlockUpdater(this, this);
                break;
            case "02":
                updater = new OadV2Updater(this, this);
                break;
            default:
                return;
        }
        firmwareUpdater = (OadUpdater) addService(updater);
    }

    @Override
    public boolean isConnected() {
        // Overrides the system-level check, so commands inherited from AlSystemNode are also
        // blocked until onConfig has completed the handshake.
        return connectionState == STATE_CONNECTED;
    }

    /**
     * Like each *Req method here, this silently drops the request unless connectionState is
     * STATE_CONNECTED.
     */
    public void buttonReq(int event, int clickCount) {
        if (!isConnected()) return;
        smkChannel.forwardButtonEvent(event, clickCount);
    }

    public void configReq() {
        if (!isConnected()) return;
        smkChannel.resendConfig();
    }

    public void keyPowerReq(boolean enable) {
        if (!isConnected()) return;
        smkChannel.setKeyPower(enable);
    }

    public void lowPowerModeReq(boolean enable) {
        if (!isConnected()) return;
        smkChannel.setManualMode(enable);
    }

    public void statusReq() {
        if (!isConnected()) return;
        smkChannel.requestStatus();
    }

    public Task<Void> resetKeyToServer() {
        return NodeNetworkService.resetKey(getAddr());
    }

    @Override
    public void onGattRssiRead(int rssi) {
        // Runs first so AlSystemNodeListener observers get every reading, including weak ones that
        // only trigger a retry.
        super.onGattRssiRead(rssi);
        if (rssi >= -70) {
            rssiGood = true;
            // Update conditions may be reported from here or from checkUpdateConditions, whichever
            // of the RSSI and the unlock or button event arrives second.
            if (isUpdateConditionsMet()) {
                Logger.log(SMK_TAG, getAddr(), "SMK_UPDATE_CONDITIONS_READY");
                notifyListeners(AlSmartKeyNodeListener.class,
                        t -> t.onUpdateConditionsReady(this));
            }
        } else {
            mainHandler.postDelayed(() -> reqRemoteRssi(), 5000);
        }
    }

    @Override
    public void setManufactureData(byte[] data) {
        // For the "02010101" device id the advertised state comes from the third byte of the
        // extracted manufacturer data, and only while disconnected; every other device id always
        // gets 0x03.
        if (getDeviceId().equalsIgnoreCase("02010101")) {
            if (!isDisconnected()) return;
            byte[] msbData = DataUtils.extractMsbData(data);
            Logger.log(SMK_TAG, "msbData=" + DataUtils.byteArrayToHex(msbData));
            byte key = msbData[2];
            // Writes only when the stored state is unset or differs from the advertised byte.
            if (smkChannel.getAdvertisedState() == null || smkChannel.getAdvertisedState() != key) {
                smkChannel.setAdvertisedState(key);
            }
        } else {
            smkChannel.setAdvertisedState((byte) 0x03);
        }
    }

    @Override
    public void onSystemReady(SystemService channel) {
        // Must run first so the base class stores systemChannel before any command is issued.
        super.onSystemReady(channel);
        connectionState = STATE_SYSTEM_READY;
        unlockEventSeen = false;
        rssiGood = false;
        AlSmartKeyNodeVo nodeVo = (AlSmartKeyNodeVo) getNodeVo();
        AlCipherVo cipher = nodeVo.cipherVo();
        // Three handshakes: the "02010101" device without a cipher uses connectV2 at once; with a
        // cipher and feature "01" it uses the AES device key and connect; with a cipher and any
        // other feature it requests the ECDSA config and continues in onEccFinished. Every other
        // device id takes the AES path.
        if (nodeVo.deviceId().equalsIgnoreCase("02010101")) {
            if (nodeVo.nonCipher()) {
                smkChannel.setC(getAddr(), (byte) 0);
                // The member number is packed big-endian into 4 bytes, the ByteBuffer default; for
                // example 258 becomes 00 00 01 02.
                smkChannel.connectV2(DataUtils.intToByte(1), DataUtils.boolToByte(smkChannel.isAutoMode()), DataUtils.intToByte(0), ByteBuffer.allocate(4).putInt(nodeVo.memberNo()).array());
            } else {
                if (nodeVo.featureId().equalsIgnoreCase("01")) {
                    smkChannel.setC(nodeVo.addr(), (byte) 1);
                    // The AES device key string is sent as its UTF-8 bytes.
                    smkChannel.setSK(nodeVo.addr(), cipher.aesDeviceKey().getBytes(StandardCharsets.UTF_8));
                    smkChannel.connect(new byte[]{DataUtils.intToByte(1), DataUtils.boolToByte(smkChannel.isAutoMode())});
                } else {
                    smkChannel.setC(nodeVo.addr(), (byte) 0);
                    smkChannel.requestEcdsaConfig(ProtocolCode.environmentCode);
                }
            }
        } else {
            smkChannel.setC(nodeVo.addr(), (byte) 1);
            smkChannel.setSK(nodeVo.addr(), cipher.aesDeviceKey().getBytes(StandardCharsets.UTF_8));
            smkChannel.connect(new byte[]{DataUtils.intToByte(1), DataUtils.boolToByte(smkChannel.isAutoMode())});
        }

    }

    @Override
    public void onConnected(SystemService channel, byte resultCode) {
        super.onConnected(channel, resultCode);

        // Cleared on each link-level connect so a new connection runs its sync check again; the
        // version request continues the handshake in onVersionResponse or onVersion2Response.
        belroLixSyncChecked = false;
        smkChannel.requestVersion();
    }

    @Override
    public void onDisConnected(SystemService channel, ALink.CloseReason reason, int resultCode) {
        super.onDisConnected(channel, reason, resultCode);
        // Read before the reset so smart-key listeners hear of a disconnect only when the
        // handshake had reached STATE_CONNECTED; system listeners are notified by the super call
        // either way.
        boolean connected = connectionState == STATE_CONNECTED;
        connectionState = STATE_DISCONNECTED;
        if (connected) {
            Logger.log(SMK_TAG, getAddr(), "SMK_DISCONNECTED");
            notifyListeners(AlSmartKeyNodeListener.class,
                    t -> t.onDisConnected(this, reason, resultCode));
        }
    }

    @Override
    public void onEccFinished(SystemService channel, byte error) {
        // Second step of the ECDSA path started in onSystemReady: only an error of 0 goes on to
        // connectV2, and any other result leaves the node in STATE_SYSTEM_READY.
        if (error == 0) {
            AlSmartKeyNodeVo nodeVo = (AlSmartKeyNodeVo) getNodeVo();
            smkChannel.setC(getAddr(), (byte) 3);
            smkChannel.connectV2(DataUtils.intToByte(1), DataUtils.boolToByte(smkChannel.isAutoMode()), DataUtils.intToByte(0), ByteBuffer.allocate(4).putInt(nodeVo.memberNo()).array());
        }
    }

    @Override
    public void onEcdhUpdateIndication(SystemService channel, byte error, byte[] key) {
    }

    @Override
    public void onEcdsaPubkeyUpdateResponse(SystemService channel, byte error) {
        // Confirms the update whatever the error byte is.
        confirmUpdate();
    }

    @Override
    public void onEcdsaUpdateIndication(SystemService channel, byte error, byte status) {
        // Only this exact pair of values confirms the update; any other combination is ignored.
        if (status == 0 && error == 9) {
            confirmUpdate();
        }
    }

    @Override
    public void onUnlockedIndication(SmartKeyNode channel, ALink.NodeError error, boolean successed, byte msg) {
        notifyListeners(AlSmartKeyNodeListener.class,
                t -> t.onUnlockedIndication(this, error, successed, msg));
        // Only the first unlock or qualifying button event in a connection changes anything; later
        // calls return at once.
        checkUpdateConditions();
    }

    @Override
    public void onLockedIndication(SmartKeyNode channel, ALink.NodeError error, boolean successed, byte msg) {
        notifyListeners(AlSmartKeyNodeListener.class,
                t -> t.onLockedIndication(this, error, successed, msg));
    }

    @Override
    public void onButton(SmartKeyNode channel, ALink.NodeError error, int event, byte clickCount) {
        notifyListeners(AlSmartKeyNodeListener.class,
                t -> t.onButton(this, error, event, clickCount));
        // Only events with bit 0x01 set count toward update conditions; for example 0x03 does and
        // 0x02 does not.
        if ((event & 0x01) != 0) {
            checkUpdateConditions();
        }
    }

    @Override
    public void onKeyPowerResponse(SmartKeyNode channel, ALink.NodeError error, boolean enable) {
        notifyListeners(AlSmartKeyNodeListener.class,
                t -> t.onKeyPowerResponse(this, error, enable));
    }

    @Override
    public void onValetModeResponse(SmartKeyNode channel, ALink.NodeError error, boolean enable) {
    }

    @Override
    public void onStatusResponse(SmartKeyNode channel, ALink.NodeError error, AlSmartKeyStatusVo statusVo) {
        // The check and the retry run only during the handshake; once connected, status responses
        // pass straight to listeners.
        if (connectionState == STATE_SYSTEM_READY) {
            // Each value keeps only its low four bits. Since bits 0x10 to 0x80 are then always
            // clear and any nonzero value sets one of 0x01 to 0x08, the branch below runs whenever
            // the masked wireStatus is nonzero.
            byte wireStatus = (byte) (statusVo.wireStatus & 0xf);
            byte wireConnect = (byte) (statusVo.wireConnect & 0xf);
            // Invalid wire status while connecting: clear it and request the status again after 1s
            if (wireStatus != 0 && (wireStatus == wireConnect || (wireStatus & 0x01) != 0 || (wireStatus & 0x02) != 0 || (wireStatus & 0x04) != 0 || (wireStatus & 0x08) != 0 || (wireStatus & 0x10) != 0 || (wireStatus & 0x20) != 0 || (wireStatus & 0x40) != 0 || (wireStatus & 0x80) != 0)) {
                Logger.log(SMK_TAG, "SKIP SMK_STATUS_RSP Error wireStatus=" + (int) statusVo.wireStatus + " & Re Request with 1sec delay");
                // Listeners notified below receive the cleared value of 0, not the one the device
                // sent.
                statusVo.wireStatus = 0;
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // No retry while a firmware update is running; with no updater the retry
                        // always goes ahead.
                        if (firmwareUpdater == null || !firmwareUpdater.isUpdating()) {
                            smkChannel.requestStatus();
                        }
                    }
                }, 1000);
            }
        }
        notifyListeners(AlSmartKeyNodeListener.class,
                t -> t.onStatusResponse(this, error, statusVo));
        // Resending the config during the handshake is what produces the onConfig callback that
        // completes the connection.
        if (connectionState == STATE_SYSTEM_READY) {
            smkChannel.resendConfig();
        }
    }

    @Override
    public void onVehicleStatusResponse(SmartKeyNode channel, ALink.NodeError error, short engineTemp, short engineRpm, short batteryVoltage, short fuelRemain) {
        // A fuel value of -1 drops the whole response, so listeners never receive it.
        if (fuelRemain == -1) {
            Logger.log(SMK_TAG, "onVehicleStatusResponse invalid fuelRemain=" + fuelRemain);
            return;
        }
        notifyListeners(AlSmartKeyNodeListener.class,
                t -> t.onVehicleStatusResponse(this, error, engineTemp, engineRpm, batteryVoltage, fuelRemain));
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onConfig(SmartKeyNode channel, ALink.NodeError error, AlSmartKeyNodeVo config) {
        // The first config after the handshake reports onConnected; later ones report
        // onConfigResponse; a config arriving while disconnected is ignored.
        if (connectionState == STATE_SYSTEM_READY) {
            connectionState = STATE_CONNECTED;
            Logger.log(SMK_TAG, getAddr(), "SMK_CONNECTED");
            notifyListeners(AlSmartKeyNodeListener.class,
                    t -> t.onConnected(this, error));
        } else if (connectionState == STATE_CONNECTED) {
            notifyListeners(AlSmartKeyNodeListener.class,
                    t -> t.onConfigResponse(this, error, config));
        }
    }

    public void valetModeReq(boolean enable) {
        if (!isConnected()) return;
        smkChannel.setValetMode(enable);
    }

    public void belrolixAddReq(String id) {
        if (!isConnected()) return;
        smkChannel.addBelroLix(id);
    }

    public void belrolixRemoveReq(String id) {
        if (!isConnected()) return;
        smkChannel.removeBelroLix(id);
    }

    public void belrolixStatusReq() {
        if (!isConnected()) return;
        smkChannel.requestBelroLixStatus();
    }

    @Override
    public void onVersion2Response(SystemService channel, String version, byte customCode, short id) {
        super.onVersion2Response(channel, version, customCode, id);
        // In the handshake the version response, from either version callback, leads to a status
        // request; once connected, version responses only reach the base listeners.
        if (connectionState == STATE_SYSTEM_READY) {
            smkChannel.requestStatus();
        }
    }

    @Override
    public void onVersionResponse(SystemService channel, int major, int minor) {
        super.onVersionResponse(channel, major, minor);
        if (connectionState == STATE_SYSTEM_READY) {
            smkChannel.requestStatus();
        }
    }

    public void belrolixUpdateReq(String id, int newId) {
        if (!isConnected()) return;
        smkChannel.updateBelroLix(id, newId);
    }

    @Override
    public void onBelrolixStatus(SmartKeyNode channel, ALink.NodeError error, int max, List<AlBelroLixStatusVo> full) {
        notifyListeners(AlSmartKeyNodeListener.class,
                t -> t.onBelrolixStatus(this, error, max, full));
    }

    @Override
    public void onBelrolixAddResponse(SmartKeyNode channel, ALink.NodeError error, int addr, List<String> keyAddr) {
        notifyListeners(AlSmartKeyNodeListener.class,
                t -> t.onBelrolixAddResponse(this, error, addr, keyAddr));
    }

    @Override
    public void onBelrolixRemoveResponse(SmartKeyNode channel, ALink.NodeError error, int addr, List<String> keyAddr) {
        notifyListeners(AlSmartKeyNodeListener.class,
                t -> t.onBelrolixRemoveResponse(this, error, addr, keyAddr));
    }

    @Override
    public void onBelrolixUpdateResponse(SmartKeyNode channel, ALink.NodeError error, String addr, byte result) {
        notifyListeners(AlSmartKeyNodeListener.class,
                t -> t.onBelrolixUpdateResponse(this, error, addr, result));
    }

    @Override
    public void onEventIndication(SmartKeyNode channel, ALink.NodeError error, byte event, byte reg, byte[] data) {
        notifyListeners(AlSmartKeyNodeListener.class,
                t -> t.onEventIndication(this, error, event, reg, data));
    }

    public void vehicleStatusReq(short engineTemp, short engineRpm, short vehicleSpeed) {
        if (!isConnected()) return;
        smkChannel.sendVehicleStatusRequest(engineTemp, engineRpm, vehicleSpeed);
    }

    public int getLockState() {
        return smkChannel.getLockState();
    }

    public Byte getWireStatus() {
        return smkChannel.getWireStatus();
    }

    public Byte getWireConnect() {
        return smkChannel.getWireConnect();
    }

    public Byte getResistor() {
        return smkChannel.getResistor();
    }

    public Byte getAutoMode() {
        return smkChannel.getAutoMode();
    }

    public Byte getLockThresh() {
        return smkChannel.getLockThresh();
    }

    public Byte getUnlockThresh() {
        return smkChannel.getUnlockThresh();
    }

    public Byte getLockCount() {
        return smkChannel.getLockCount();
    }

    public Byte getUnlockCount() {
        return smkChannel.getUnlockCount();
    }

    public Byte getLockDuration() {
        return smkChannel.getLockDuration();
    }

    public Byte getUnlockDuration() {
        return smkChannel.getUnlockDuration();
    }

    public Byte getKeyPowerEnabled() {
        return smkChannel.getKeyPower();
    }

    public boolean isLowPowerMode() {
        return smkChannel.isForceManual();
    }

    public boolean isBelroLixUpdating() {
        return belroLixUpdating;
    }

    public void setBelroLixUpdating(boolean updating) {
        belroLixUpdating = updating;
    }

    public boolean isBelroLixSyncChecked() {
        return belroLixSyncChecked;
    }

    public void setBelroLixSyncChecked(boolean belroLixSyncChecked) {
        this.belroLixSyncChecked = belroLixSyncChecked;
    }

    public boolean isLockState() {
        return smkChannel.isLocked();
    }

    public void firmwareUpdate(String path) {
        // Does nothing when not connected or when the feature id gave no updater; progress and
        // results come back through the OadListener callbacks below.
        if (!isConnected() || firmwareUpdater == null) return;
        firmwareUpdater.startUpdate(path);
    }

    public final boolean isUpdateConditionsMet() {
        // True only when both an unlock or button event and a strong RSSI have been seen since the
        // last onSystemReady.
        return unlockEventSeen && rssiGood;
    }

    public final void checkUpdateConditions() {
        if (unlockEventSeen) return;
        // Setting the flag before the check makes the method act once per connection.
        unlockEventSeen = true;
        if (isUpdateConditionsMet()) {
            Logger.log(SMK_TAG, getAddr(), "SMK_UPDATE_CONDITIONS_READY");
            notifyListeners(AlSmartKeyNodeListener.class,
                    t -> t.onUpdateConditionsReady(this));
        }
        // With no strong reading yet, asks for one; onGattRssiRead then reports the conditions
        // when the reading is at least -70.
        if (!rssiGood) {
            readRemoteRssi();
        }
    }

    public final void confirmUpdate() {
        // The stored flag is set before the network call and cleared only on success, so a
        // cancelled or faulted confirmation leaves it true.
        PreferenceUtils.putU(getAddr(), true);
        NodeNetworkService.sendUpdateConfirm(getAddr()).continueWith(task -> {
            if (task.isCancelled()) {
                Logger.log(SMK_TAG, getAddr(), "update_confirm isCancelled");
            } else if (task.isFaulted()) {
                Logger.log(SMK_TAG, getAddr(), "update_confirm isFaulted");
            } else if (task.isCompleted()) {
                Logger.log(SMK_TAG, getAddr(), "update_confirm update success");
                PreferenceUtils.putU(getAddr(), false);
            }
            return null;
        });
    }

    @Override
    public void onUpdateReady(OadUpdater updater, int blockSize) {
        // Only logged; listeners are first told of an update in onUpdateStarted.
        Logger.log(SMK_TAG, "OAD onUpdateReady");
    }

    @Override
    public void onUpdateStarted(OadUpdater updater) {
        notifyListeners(AlSmartKeyNodeListener.class,
                t -> t.onUpdateStarted(this));
    }

    @Override
    public void onUpdateProgress(OadUpdater updater, int progress) {
        notifyListeners(AlSmartKeyNodeListener.class,
                t -> t.onUpdateProgress(this, progress));
    }

    @Override
    public void onUpdateCompleted(OadUpdater updater) {
        notifyListeners(AlSmartKeyNodeListener.class,
                t -> t.onUpdateComplete(this));
    }

    @Override
    public void onUpdateFailed(OadUpdater updater) {
        notifyListeners(AlSmartKeyNodeListener.class,
                t -> t.onUpdateFailed(this));
    }
}
