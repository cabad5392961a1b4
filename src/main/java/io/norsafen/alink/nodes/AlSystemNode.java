/*
 * Wraps the system-level protocol channel of a BLE node: it holds the SystemService handed over in
 * onSystemReady, sends system requests through it, and forwards system callbacks to
 * AlSystemNodeListener observers. Requests check isConnected, which is false until that channel
 * has been stored and reports itself connected. Subclasses override isConnected and the callbacks,
 * so requests declared here follow the subclass's connection rule. The ECC, ECDSA, ECDH,
 * capability, GATT-connected and RSSI callbacks are empty here and do nothing unless a subclass
 * overrides them.
 */
package io.norsafen.alink.nodes;

import app.device.protocol.SystemListener;
import app.device.protocol.SystemService;

import android.content.Context;

import io.norsafen.alink.ALink;
import io.norsafen.alink.listener.AlSystemNodeListener;

public class AlSystemNode extends AlNode implements SystemListener {
    public static final String SYS_TAG = "SYS_NODE";

    /**
     * Null until onSystemReady; the getters below dereference it without a check, so they throw
     * NullPointerException before that call.
     */
    public SystemService systemChannel;

    public AlSystemNode(Context context) {
        super(context);
    }

    @Override
    public boolean isConnected() {
        return systemChannel != null && systemChannel.isConnected();
    }

    public boolean isGattConnected() {
        // Calls the AlNode check directly, so it reports the link-level state even in subclasses
        // that override isConnected with a stricter rule.
        return super.isConnected();
    }

    public void versionReq() {
        // Uses the dynamic isConnected, so on a subclass such as AlSmartKeyNode the request is
        // dropped until that subclass's handshake completes.
        if (!isConnected()) return;

        systemChannel.requestVersion();
    }

    public void resetReq() {
        if (!isConnected()) return;

        systemChannel.requestReset();
    }

    public void clearBondReq() {
        if (!isConnected()) return;

        systemChannel.requestClearBond();
    }

    public void configReq(byte timeout, byte code) {
        if (!isConnected()) return;

        systemChannel.requestConfig(timeout, code);
    }

    public void debugConfigReq(byte count) {
        if (!isConnected()) return;

        systemChannel.requestDebugConfig(count);
    }

    public void customDataReq(byte[] data) {
        if (!isConnected()) return;

        systemChannel.sendCustomData(data);
    }

    public Byte getMajor() {
        return systemChannel.getMajor();
    }

    public Byte getMinor() {
        return systemChannel.getMinor();
    }

    public Byte getProtocolRevision() {
        return systemChannel.getProtocolVersion();
    }

    public Short getVersion() {
        return systemChannel.getVersion2();
    }

    @Override
    public void onGattRssiRead(int rssi) {
        notifyListeners(AlSystemNodeListener.class,
                t -> t.onGattRssiRead(this, rssi));
    }

    /**
     * Public entry to AlNode's readRemoteRssi, so delayed tasks and callers outside the class can
     * request a new reading.
     */
    public void reqRemoteRssi() {
        readRemoteRssi();
    }

    @Override
    public void onSystemReady(SystemService channel) {
        // The only place the channel is stored; overriding subclasses call this first so their own
        // requests have a channel.
        this.systemChannel = channel;
    }

    @Override
    public void onConnected(SystemService channel, byte resultCode) {
        notifyListeners(AlSystemNodeListener.class,
                t -> t.onConnected(this, resultCode));
    }

    @Override
    public void onDisConnected(SystemService channel, ALink.CloseReason reason, int resultCode) {
        notifyListeners(AlSystemNodeListener.class,
                t -> t.onDisConnected(this, reason, resultCode));
    }

    @Override
    public void onVersionResponse(SystemService channel, int major, int minor) {
        notifyListeners(AlSystemNodeListener.class,
                t -> t.onVersionResponse(this, major, minor));
    }

    @Override
    public void onDebugConfigResponse(SystemService channel, ALink.NodeError error, byte count) {
        notifyListeners(AlSystemNodeListener.class,
                t -> t.onDebugConfigResponse(this, error, count));
    }

    @Override
    public void onDebugDataIndication(SystemService channel, ALink.NodeError error, byte len, byte[] value) {
        notifyListeners(AlSystemNodeListener.class,
                t -> t.onDebugDataIndication(this, error, len, value));
    }

    @Override
    public void onCustomDataResponse(SystemService channel, ALink.NodeError error, byte[] value) {
        notifyListeners(AlSystemNodeListener.class,
                t -> t.onCustomDataResponse(this, error, value));
    }

    @Override
    public void onVersion2Response(SystemService channel, String id, byte customCode, short pid) {
        notifyListeners(AlSystemNodeListener.class,
                t -> t.onVersion2Response(this, id, customCode, pid));
    }

    @Override
    public void onCapabilityResponse(SystemService channel, byte[] features) {
    }

    @Override
    public void onConfigResponse(SystemService channel, byte timeout, byte code) {
        notifyListeners(AlSystemNodeListener.class,
                t -> t.onConfigResponse(this, timeout, code));
    }

    @Override
    public void onClearBondResponse(SystemService channel, ALink.NodeError error) {
        notifyListeners(AlSystemNodeListener.class,
                t -> t.onClearBondResponse(this, error));
    }

    @Override
    public void onEcdsaUpdateResponse(SystemService channel, byte error, byte status) {
    }

    @Override
    public void onEcdsaUpdateIndication(SystemService channel, byte error, byte status) {
    }

    @Override
    public void onEcdhUpdateIndication(SystemService channel, byte error, byte[] key) {
    }

    @Override
    public void onEcdsaPubkeyUpdateResponse(SystemService channel, byte error) {
    }

    @Override
    public void onEcdsaConfigResponse(SystemService channel, byte timeout, byte config) {
    }

    @Override
    public void onEccFinished(SystemService channel, byte error) {
    }

    @Override
    public void onGattConnected(SystemService channel) {
    }

    @Override
    public void onRssiRead(SystemService channel, int rssi) {
    }
}
