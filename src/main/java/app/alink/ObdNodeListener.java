/*
 * Extends the system-node listener for OBD nodes, where every OBD callback is a no-op except two.
 * When an update of file type FBP or BP_FW completes, the node's bpVersionReq is called.
 * onVersionResponse compares the reported firmware and FBP values with the feature record found
 * through findNode, reports a mismatch to the server, and keeps obdAttachments per node address,
 * apart from the inherited systemAttachments map.
 */
package app.alink;

import app.api.MainApi;
import app.config2.MemberSession;
import app.settings.listeners.TaskContinuation;

import io.norsafen.alink.ALink;
import io.norsafen.alink.listener.AlObdNodeListener;
import io.norsafen.alink.nodes.AlObdNode;
import io.norsafen.alink.nodes.AlSystemNode;
import io.norsafen.alink.vo.obd.AlObdChargeHistoryVo;
import io.norsafen.alink.vo.obd.AlObdConfigVo;
import io.norsafen.alink.vo.obd.AlObdDataAVo;
import io.norsafen.alink.vo.obd.AlObdDataBVo;
import io.norsafen.alink.vo.obd.AlObdDataDpfVo;
import io.norsafen.alink.vo.obd.AlObdLockStatusVo;
import io.norsafen.alink.vo.obd.AlObdStatsVo;
import io.norsafen.alink.vo.obd.AlObdStatusVo;
import io.norsafen.alink.vo.obd.AlObdTpmsVo;
import io.norsafen.alink.vo.obd.AlObdVersionVo;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.vo.FirmwareRequest;
import io.norsafen.vo.Node;

import java.util.HashMap;
import java.util.List;

import bolts.Task;

public abstract class ObdNodeListener extends SystemNodeListener implements AlObdNodeListener {

    /**
     * Maps a node address to the latest firmware attachment, present only while the last version
     * response showed the node behind the latest display version.
     */
    public final HashMap<String, String> obdAttachments = new HashMap<>();

    /**
     * Returns null when the address has no entry.
     */
    public final String getAttachment(String addr) {
        return obdAttachments.get(addr);
    }

    @Override
    public void onBpLogIndication(AlObdNode node, int ts, byte[] data) {

    }

    @Override
    public void onChargeHistoryIndication(AlObdNode node, List<AlObdChargeHistoryVo> result) {

    }

    @Override
    public void onClearBondResponse(AlSystemNode node, ALink.NodeError result) {

    }

    @Override
    public void onConfigResponse(AlObdNode node, AlObdConfigVo result) {

    }

    @Override
    public void onConnected(AlObdNode node) {

    }

    @Override
    public void onDataAIndication(AlObdNode node, List<AlObdDataAVo> result, long time, short ts) {

    }

    @Override
    public void onDataBIndication(AlObdNode node, List<AlObdDataBVo> result, long time, short ts) {

    }

    @Override
    public void onDataDpfIndication(AlObdNode node, List<AlObdDataDpfVo> result, long time, short ts) {

    }

    @Override
    public void onDebugIndication(AlObdNode node, int ts, byte[] data) {

    }

    @Override
    public void onDisConnected(AlObdNode node, ALink.CloseReason close_reason, int code) {

    }

    @Override
    public void onDtcResponse(AlObdNode node, List<String> result) {

    }

    @Override
    public void onLockStatusResponse(AlObdNode node, AlObdLockStatusVo result) {

    }

    @Override
    public void onStateIndication(AlObdNode node, AlObdStatsVo result) {

    }

    @Override
    public void onStatusIndication(AlObdNode node, AlObdStatusVo result) {

    }

    @Override
    public void onStatusResponse(AlObdNode node, AlObdStatusVo result) {

    }

    @Override
    public void onTpmsResponse(AlObdNode node, AlObdTpmsVo result) {

    }

    @Override
    public void onUpdateCompleted(AlObdNode node, ALink.ObdFileType result) {
        // Only the FBP and BP_FW file types lead to a fresh bp version request; other completed
        // updates do nothing here.
        if(result == ALink.ObdFileType.FBP || result == ALink.ObdFileType.BP_FW) {
            node.bpVersionReq();
        }
    }

    @Override
    public void onUpdateConditionsReady(AlObdNode node) {

    }

    @Override
    public void onUpdateFailed(AlObdNode node, ALink.ObdFileType result, int code, String msg) {

    }

    @Override
    public void onUpdateProgress(AlObdNode node, ALink.ObdFileType filetype, int percent) {

    }

    @Override
    public void onUpdateStarted(AlObdNode nodem, ALink.ObdFileType filetype) {

    }

    @Override
    public void onVersionResponse(AlObdNode node, AlObdVersionVo result) {
        // Nothing is reported or stored while no member session exists.
        if(MemberSession.member() == null) return;

        String addr = node.getAddr();
        Node src = findNode(addr);
        if(src == null) return;

        // OBD firmware is tracked under feature id "02", unlike the system handler's "01".
        Node.Feature feat = src.getFeature("02");
        if(feat == null) return;

        String curFwVer = result.fwVersion;
        String fbpVer = result.carCode;
        String fbpRev = result.dbVersion;

        // A firmware version starting with "0" ends the handler before any server report or
        // attachment change.
        if(curFwVer.startsWith("0")) return;

        // The server is told when either the firmware differs from the stored display version or
        // compareFbpVersion returns false; the report runs as a Bolts task whose success step runs
        // on the UI thread with a TaskContinuation built from 10, this listener and the address.
        if(!curFwVer.equals(feat.getFirmwareDisplayVer()) || !src.compareFbpVersion(fbpVer, fbpRev)) {
            FirmwareRequest param = new FirmwareRequest();
            param.setDeviceId(src.getDeviceId());
            param.addFeature(feat.getFeatureId(), curFwVer);
            param.setFbp(fbpVer, fbpRev);
            MainApi.putFirmwareList(src.getSerial(), param)
                    .onSuccess(new TaskContinuation(10, this, addr), Task.UI_THREAD_EXECUTOR)
                    .continueWithTask(BoltsUtils.getResultContinuation());
        }
        // With no latest display version known, the map entry for this address is left as it was.
        if(feat.getLatestFirmwareDisplayVer() != null) {
            int cmp = ClsUtil.versionCompare(curFwVer, feat.getLatestFirmwareDisplayVer());
            // Only a compare result of exactly -1 stores the attachment; 0, 1 or any other value
            // removes it.
            if(cmp == -1) {
                obdAttachments.put(addr, feat.getLatestFirmwareAttach());
            } else {
                obdAttachments.remove(addr);
            }
        }
    }
}
