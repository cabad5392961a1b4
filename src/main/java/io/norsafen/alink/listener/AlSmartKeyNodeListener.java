/*
 * Callbacks a smart key node delivers to its listeners. Every method receives the node first. Most
 * also carry an ALink.NodeError, but the disconnect and the five update callbacks do not. The
 * interface has no default methods, so an implementer must provide all of them.
 */
package io.norsafen.alink.listener;

import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.alink.vo.AlSmartKeyNodeVo;
import io.norsafen.alink.vo.smk.AlBelroLixStatusVo;
import io.norsafen.alink.vo.smk.AlSmartKeyStatusVo;

import java.util.List;

/**
 * Events of a smart key node: session, lock and button events, status, configuration, valet keys,
 * vehicle status and firmware update.
 */
public interface AlSmartKeyNodeListener {
    void onConnected(AlSmartKeyNode node, ALink.NodeError error);

    void onDisConnected(AlSmartKeyNode node, ALink.CloseReason reason, int code);

    void onButton(AlSmartKeyNode node, ALink.NodeError error, int action, byte rssi);

    void onConfigResponse(AlSmartKeyNode node, ALink.NodeError error, AlSmartKeyNodeVo config);

    void onEventIndication(AlSmartKeyNode node, ALink.NodeError error, byte eventId, byte code, byte[] data);

    void onKeyPowerResponse(AlSmartKeyNode node, ALink.NodeError error, boolean power);

    void onLockedIndication(AlSmartKeyNode node, ALink.NodeError error, boolean success, byte reason);

    void onUnlockedIndication(AlSmartKeyNode node, ALink.NodeError error, boolean success, byte reason);

    void onStatusResponse(AlSmartKeyNode node, ALink.NodeError error, AlSmartKeyStatusVo status);

    void onUpdateStarted(AlSmartKeyNode node);

    void onUpdateConditionsReady(AlSmartKeyNode node);

    void onUpdateProgress(AlSmartKeyNode node, int percent);

    void onUpdateComplete(AlSmartKeyNode node);

    void onUpdateFailed(AlSmartKeyNode node);

    /**
     * Add and remove responses report an int result with a list of addresses. An update response
     * reports one address with a byte result.
     */
    void onBelrolixAddResponse(AlSmartKeyNode node, ALink.NodeError error, int result, List<String> addrs);

    void onBelrolixRemoveResponse(AlSmartKeyNode node, ALink.NodeError error, int result, List<String> addrs);

    /**
     * The status callback gives an int count alongside the status list.
     */
    void onBelrolixStatus(AlSmartKeyNode node, ALink.NodeError error, int count, List<AlBelroLixStatusVo> status);

    void onBelrolixUpdateResponse(AlSmartKeyNode node, ALink.NodeError error, String addr, byte result);

    /**
     * Vehicle status arrives as four short values.
     */
    void onVehicleStatusResponse(AlSmartKeyNode node, ALink.NodeError error, short fuelMinVoltage, short fuelMaxVoltage, short fuelTankSize, short fuelRemain);
}
