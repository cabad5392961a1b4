package io.norsafen.alink.listener;

import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlNode;
import io.norsafen.alink.nodes.AlSystemNode;

/**
 * Events of a node's system channel: session, versions, configuration, debug data and errors.
 */
public interface AlSystemNodeListener {
    /**
     * result is a raw byte here, where other listeners report a NodeError.
     */
    void onConnected(AlSystemNode node, byte result);

    void onDisConnected(AlSystemNode node, ALink.CloseReason reason, int status);

    void onVersionResponse(AlSystemNode node, int major, int minor);

    void onVersion2Response(AlSystemNode node, String deviceId, byte featureId, short version);

    void onConfigResponse(AlSystemNode node, byte resistor, byte wireUse);

    void onClearBondResponse(AlSystemNode node, ALink.NodeError error);

    void onDebugConfigResponse(AlSystemNode node, ALink.NodeError error, byte debugInfo);

    void onDebugDataIndication(AlSystemNode node, ALink.NodeError error, byte debugLevel, byte[] data);

    void onCustomDataResponse(AlSystemNode node, ALink.NodeError error, byte[] data);

    /**
     * Strength of the open link. AlNode.getRssi instead keeps the strength of the advertisement
     * the link was opened on.
     */
    void onGattRssiRead(AlSystemNode node, int rssi);

    /**
     * An error the node reported or a send that failed; code as in ALink.AL_ERROR_*.
     */
    void onError(AlNode node, int code, String msg);
}
