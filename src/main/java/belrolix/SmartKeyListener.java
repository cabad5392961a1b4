/*
 * Callback interface that re-declares inherited SystemListener methods with @Override, each taking
 * the SystemService, and adds smart-key callbacks that take a SmartKeyNode and an ALink.NodeError.
 * Several of the added callbacks pass the fields of this package's message classes as plain
 * arguments, e.g. onVehicleStatusResponse takes the four shorts of VehicleStatusRspInd in the same
 * order.
 */
package belrolix;

import app.device.protocol.SystemListener;
import app.device.protocol.SystemService;
import io.norsafen.alink.ALink;
import io.norsafen.alink.vo.AlSmartKeyNodeVo;
import io.norsafen.alink.vo.smk.AlSmartKeyStatusVo;
import io.norsafen.alink.vo.smk.AlBelroLixStatusVo;

import java.util.List;

public interface SmartKeyListener extends SystemListener {

    /**
     * None of these re-declared methods has a default body, so every implementor must supply each
     * one.
     */
    @Override
    void onCapabilityResponse(SystemService service, byte[] data);

    @Override
    void onClearBondResponse(SystemService service, ALink.NodeError nodeError);

    @Override
    void onConfigResponse(SystemService service, byte type, byte value);

    @Override
    void onConnected(SystemService service, byte status);

    @Override
    void onCustomDataResponse(SystemService service, ALink.NodeError nodeError, byte[] data);

    @Override
    void onDebugConfigResponse(SystemService service, ALink.NodeError nodeError, byte config);

    @Override
    void onDebugDataIndication(SystemService service, ALink.NodeError nodeError, byte type, byte[] data);

    @Override
    void onDisConnected(SystemService service, ALink.CloseReason reason, int status);

    @Override
    void onEccFinished(SystemService service, byte result);

    @Override
    void onEcdhUpdateIndication(SystemService service, byte result, byte[] data);

    @Override
    void onEcdsaConfigResponse(SystemService service, byte type, byte result);

    @Override
    void onEcdsaPubkeyUpdateResponse(SystemService service, byte result);

    @Override
    void onEcdsaUpdateIndication(SystemService service, byte type, byte result);

    @Override
    void onEcdsaUpdateResponse(SystemService service, byte type, byte result);

    @Override
    void onGattConnected(SystemService service);

    @Override
    void onRssiRead(SystemService service, int rssi);

    @Override
    void onSystemReady(SystemService service);

    @Override
    void onVersion2Response(SystemService service, String version, byte type, short build);

    @Override
    void onVersionResponse(SystemService service, int hwVersion, int swVersion);

    /**
     * This callback and the ones below identify their source by SmartKeyNode instead of
     * SystemService, and they report failure through an ALink.NodeError argument.
     */
    void onConfig(SmartKeyNode node, ALink.NodeError nodeError, AlSmartKeyNodeVo nodeVo);

    /**
     * The action and rssi parameters line up with the two fields of ButtonRsp; rssi stays a byte,
     * while action is declared as an int.
     */
    void onButton(SmartKeyNode node, ALink.NodeError nodeError, int action, byte rssi);

    void onEventIndication(SmartKeyNode node, ALink.NodeError nodeError, byte msgId, byte event, byte[] data);

    void onKeyPowerResponse(SmartKeyNode node, ALink.NodeError nodeError, boolean value);

    void onStatusResponse(SmartKeyNode node, ALink.NodeError nodeError, AlSmartKeyStatusVo statusVo);

    void onLockedIndication(SmartKeyNode node, ALink.NodeError nodeError, boolean success, byte source);

    void onUnlockedIndication(SmartKeyNode node, ALink.NodeError nodeError, boolean success, byte source);

    /**
     * The four shorts appear in the same order as the fields of VehicleStatusRspInd.
     */
    void onVehicleStatusResponse(SmartKeyNode node, ALink.NodeError nodeError, short fuelMinVoltage, short fuelMaxVoltage, short fuelTankSize, short fuelRemain);

    /**
     * Add and remove responses share one signature: an int action and a list of address strings.
     */
    void onBelrolixAddResponse(SmartKeyNode node, ALink.NodeError nodeError, int action, List<String> addrs);

    void onBelrolixRemoveResponse(SmartKeyNode node, ALink.NodeError nodeError, int action, List<String> addrs);

    /**
     * totalPackage is an int, while the count in BelroLixStatusRspInd is a byte; the entries
     * arrive as AlBelroLixStatusVo objects.
     */
    void onBelrolixStatus(SmartKeyNode node, ALink.NodeError nodeError, int totalPackage, List<AlBelroLixStatusVo> statusVos);

    /**
     * addr is a string form of the 6-byte address in BelroLixUpdateRsp.
     */
    void onBelrolixUpdateResponse(SmartKeyNode node, ALink.NodeError nodeError, String addr, byte action);

    /**
     * Valet state arrives here as a boolean, while ValetModeRsp carries it as a byte.
     */
    void onValetModeResponse(SmartKeyNode node, ALink.NodeError nodeError, boolean enabled);

}
