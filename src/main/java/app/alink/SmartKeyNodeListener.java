/*
 * Gives smart-key node listeners no-op defaults for every callback, covering connection, buttons,
 * lock state, firmware updates and BelroLix lists, so a subclass overrides only what it needs
 * while inheriting findNode and the version bookkeeping from SystemNodeListener.
 */
package app.alink;

import io.norsafen.alink.ALink;
import io.norsafen.alink.listener.AlSmartKeyNodeListener;
import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.alink.nodes.AlSystemNode;
import io.norsafen.alink.vo.AlSmartKeyNodeVo;
import io.norsafen.alink.vo.smk.AlSmartKeyStatusVo;
import io.norsafen.alink.vo.smk.AlBelroLixStatusVo;

import java.util.List;

public abstract class SmartKeyNodeListener extends SystemNodeListener implements AlSmartKeyNodeListener {

    /**
     * Unlike the OBD listener, these callbacks mostly pass an ALink.NodeError result along with
     * their payload.
     */
    @Override
    public void onButton(AlSmartKeyNode node, ALink.NodeError result, int status, byte addon) {

    }

    @Override
    public void onClearBondResponse(AlSystemNode node, ALink.NodeError result) {

    }

    @Override
    public void onConfigResponse(AlSmartKeyNode node, ALink.NodeError result, AlSmartKeyNodeVo config) {

    }

    @Override
    public void onConnected(AlSmartKeyNode node, ALink.NodeError result) {

    }

    /**
     * The close reason and code here can be passed straight to the inherited getDisconnectStatus,
     * toReasonString and toReasonType, which take the same pair.
     */
    @Override
    public void onDisConnected(AlSmartKeyNode node, ALink.CloseReason close_reason, int code) {

    }

    @Override
    public void onEventIndication(AlSmartKeyNode node, ALink.NodeError result, byte sub_id, byte id, byte[] data) {

    }

    @Override
    public void onKeyPowerResponse(AlSmartKeyNode node, ALink.NodeError result, boolean power) {

    }

    @Override
    public void onLockedIndication(AlSmartKeyNode node, ALink.NodeError result, boolean featureId, byte value) {

    }

    @Override
    public void onStatusResponse(AlSmartKeyNode node, ALink.NodeError result, AlSmartKeyStatusVo response) {

    }

    @Override
    public void onUnlockedIndication(AlSmartKeyNode node, ALink.NodeError result, boolean shouldPreEnable, byte cause) {

    }

    /**
     * The completion callback is named onUpdateComplete, not onUpdateCompleted as in the other
     * listeners.
     */
    @Override
    public void onUpdateComplete(AlSmartKeyNode node) {

    }

    @Override
    public void onUpdateConditionsReady(AlSmartKeyNode node) {

    }

    /**
     * The failure callback carries only the node, with no error code or message.
     */
    @Override
    public void onUpdateFailed(AlSmartKeyNode node) {

    }

    @Override
    public void onUpdateProgress(AlSmartKeyNode node, int percent) {

    }

    @Override
    public void onUpdateStarted(AlSmartKeyNode node) {

    }

    /**
     * The add and remove responses carry a count next to the list of BelroLix entries.
     */
    @Override
    public void onBelrolixAddResponse(AlSmartKeyNode node, ALink.NodeError result, int count, List<String> belrolix) {

    }

    @Override
    public void onBelrolixRemoveResponse(AlSmartKeyNode node, ALink.NodeError result, int count, List<String> belrolix) {

    }

    @Override
    public void onBelrolixStatus(AlSmartKeyNode node, ALink.NodeError result, int count, List<AlBelroLixStatusVo> status) {

    }

    @Override
    public void onBelrolixUpdateResponse(AlSmartKeyNode node, ALink.NodeError result, String belrolix, byte response) {

    }

    /**
     * The four config values arrive as raw shorts with no decoding here.
     */
    @Override
    public void onVehicleStatusResponse(AlSmartKeyNode node, ALink.NodeError result, short config0, short config1, short config2, short config3) {

    }
}
