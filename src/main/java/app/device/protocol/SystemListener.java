/*
 * Callbacks through which SystemService reports link events and node replies. Every call passes
 * the service itself, so one listener can serve several nodes. Errors arrive as a raw byte in some
 * callbacks and as ALink.NodeError in others.
 */
package app.device.protocol;

import io.norsafen.alink.ALink;

public interface SystemListener {
    void onGattConnected(SystemService sys);

    void onConnected(SystemService sys, byte protRev);

    /**
     * The service passes CloseReason.PEER with -1 after a disconnect reply; for a link-level
     * disconnect it passes the reason and code it was given.
     */
    void onDisConnected(SystemService sys, ALink.CloseReason closeReason, int i);

    void onSystemReady(SystemService sys);

    void onVersionResponse(SystemService sys, int major, int minor);

    void onCapabilityResponse(SystemService sys, byte[] payload);

    void onRssiRead(SystemService sys, int rssi);

    void onConfigResponse(SystemService sys, byte resistor, byte wireUse);

    void onEcdhUpdateIndication(SystemService sys, byte error, byte[] params);

    void onEccFinished(SystemService sys, byte error);

    void onEcdsaConfigResponse(SystemService sys, byte error, byte ecdsaMode);

    void onEcdsaPubkeyUpdateResponse(SystemService sys, byte error);

    void onEcdsaUpdateResponse(SystemService sys, byte error, byte keyId);

    void onEcdsaUpdateIndication(SystemService sys, byte error, byte keyId);

    void onDebugConfigResponse(SystemService sys, ALink.NodeError error, byte debugInfo);

    void onDebugDataIndication(SystemService sys, ALink.NodeError error, byte debugLevel, byte[] postfixData);

    void onCustomDataResponse(SystemService sys, ALink.NodeError error, byte[] debugInfo);

    /**
     * deviceType carries Version2Rsp.featureId, and firmwareType carries its version field.
     */
    void onVersion2Response(SystemService sys, String deviceId, byte deviceType, short firmwareType);

    void onClearBondResponse(SystemService sys, ALink.NodeError error);
}
