/*
 * Base for the node listeners: it turns ALink close reasons and GATT status codes into text, an
 * event type or a true/false disconnect flag, and tracks firmware per node address. Both version
 * handlers look up the app's Node with the abstract findNode and record in systemAttachments the
 * latest firmware attachment for a node that is behind; onVersion2Response also reports a changed
 * firmware version to the server. Every other callback defaults to a no-op.
 */
package app.alink;

import app.api.MainApi;
import app.event.ConnectionEventType;
import app.settings.listeners.TaskContinuation;

import io.norsafen.alink.ALink;
import io.norsafen.alink.listener.AlSystemNodeListener;
import io.norsafen.alink.nodes.AlNode;
import io.norsafen.alink.nodes.AlSystemNode;
import io.norsafen.util.BoltsUtils;
import io.norsafen.vo.FirmwareRequest;
import io.norsafen.vo.Node;

import java.util.HashMap;

import bolts.Task;

public abstract class SystemNodeListener implements AlSystemNodeListener {

    /**
     * Node address to latest firmware attachment; an entry is removed once a version response
     * shows the node up to date.
     */
    public final HashMap<String, String> systemAttachments = new HashMap<>();

    public final String findAttachment(String addr) {
        return systemAttachments.get(addr);
    }

    public void onNotice(String msg) {

    }

    /**
     * Returns true for GATT status -1, 0 or 8 and for SHUTDOWN, USER, PEER and VALET_MODE; for
     * example GATT 19 or TIMEOUT gives false, as does any reason reaching default.
     */
    public boolean getDisconnectStatus(ALink.CloseReason reason, int status) {
        boolean    ret;
        switch (reason) {
            case GATT:
                switch (status) {
                    case -1:
                    case 0:
                    case 8:
                        ret = true;
                        break;
                    default:
                        ret = false;
                        break;
                }
                break;
            case TIMEOUT:
            case RESTART:
                ret = false;
                break;
            case SHUTDOWN:
            case USER:
            // These three cases fall through to the VALET_MODE branch and share its true result.
            case PEER:
                // Delete device connection permission OR Disconnect by oad or user OR Disconnect by App
            case VALET_MODE:    // Disconnect by Set Valet mode
                ret = true;
                break;
            default:
                ret = false;
                break;
        }
        return ret;
    }

    @Override
    public void onConfigResponse(AlSystemNode node, byte result, byte config) {

    }

    @Override
    public void onConnected(AlSystemNode node, byte result) {

    }

    @Override
    public void onCustomDataResponse(AlSystemNode node, ALink.NodeError result, byte[] config) {

    }

    @Override
    public void onDebugConfigResponse(AlSystemNode node, ALink.NodeError result, byte config) {

    }

    @Override
    public void onDebugDataIndication(AlSystemNode node, ALink.NodeError result, byte count, byte[] ts) {

    }

    @Override
    public void onDisConnected(AlSystemNode node, ALink.CloseReason close_reason, int status) {

    }

    @Override
    public void onError(AlNode node, int code, String msg) {

    }

    @Override
    public void onGattRssiRead(AlSystemNode node, int rssi) {

    }

    /**
     * Subclasses map a node address to the app's Node; returning null makes both version handlers
     * exit without changes.
     */
    public abstract Node findNode(String addr);

    @Override
    public void onVersion2Response(AlSystemNode node, String pft, byte featureId, short minor) {
        String addr = node.getAddr();
        Node src = findNode(addr);
        if(src == null) return;

        Node.Feature feat = src.getFeature(featureId);
        if(feat == null) return;

        // A reported minor differing from the stored firmware version in either direction triggers
        // the server report, a Bolts task whose success step runs on the UI thread with a
        // TaskContinuation built from 11, this listener and the address.
        if(minor != feat.getFirmwareVer()) {
            FirmwareRequest param = new FirmwareRequest();
            param.setDeviceId(src.getDeviceId());
            param.addFeature(feat.getFeatureId(), minor);
            MainApi.putFirmwareList(src.getSerial(), param)
                    .onSuccess(new TaskContinuation(11,this, addr), Task.UI_THREAD_EXECUTOR)
                    .continueWithTask(BoltsUtils.getResultContinuation());
        }
        int curPatch = feat.getLatestFirmwareVer();
        // The attachment check runs even without a report: minor 3 against latest 5 stores the
        // attachment, while minor 5 or 6 removes it.
        if(minor < curPatch) {
            systemAttachments.put(addr, feat.getLatestFirmwareAttach());
        } else {
            systemAttachments.remove(addr);
        }
    }

    /**
     * Feature "01" is used; its latest attachment is stored when the major and minor version is
     * older than the latest one, and removed otherwise.
     */
    @Override
    public void onVersionResponse(AlSystemNode node, int major, int minor) {
        String addr = node.getAddr();
        Node src = findNode(addr);
        if(src == null) return;

        Node.Feature feat = src.getFeature("01");
        if(feat == null) return;

        // Major is compared first: reported 2.9 against latest 3.0 is older and stored, while 3.0
        // or 4.0 against 3.0 removes the entry.
        if(major < feat.getLatestFirmwareMajorVer()
                || (major == feat.getLatestFirmwareMajorVer() && minor < feat.getLatestFirmwareMinorVer())) {
            systemAttachments.put(addr, feat.getLatestFirmwareAttach());
        } else {
            systemAttachments.remove(addr);
        }
    }

    /**
     * Maps GATT disconnect status codes to text; an unlisted code such as 62 yields "62: please
     * check code".
     */
    public String toGattStatusString(int status) {
        switch (status) {
            case -1:
                return "Bluetooth disabled";
            case 0:
                return "Programmatically disconnected";
            case 8:
                return "Device went out of range";
            case 19:
                return "Disconnected by device";
            case 22:
                return "Issue with bond";
            case 133:
                return "Device not found";
            default:
                return status + ": please check code";
        }
    }

    /**
     * GATT reasons delegate to toGattStatusString with element as the status; element is ignored
     * for every other reason, a reason outside the listed cases throws
     * IncompatibleClassChangeError, and a null reason throws NullPointerException at the switch.
     */
    public String toReasonString(ALink.CloseReason reason_res, int element) {
        switch (reason_res) {
            case GATT:          // GATT Error Status 에러 코드
                return toGattStatusString(element);
            case SHUTDOWN:
                return "Delete device connection permission";
            case TIMEOUT:       // Connect Timeout 된 경우
                return "The connection has timed out unexpectedly.";
            case RESTART:
                return "Restart connection";
            case USER:          // oad or user Disconnect
                return "Disconnect by oad or user";
            case PEER:          // App Disconnect
                return "Disconnect by App";
            case ACK_TIMEOUT:
                return "The connection has ack-timed out";
            case RSP_TIMEOUT:
                return "The connection has rsp-timed out";
            case VALET_MODE:
                return "Set Valet Mode";
            default:
                throw new IncompatibleClassChangeError();
        }
    }

    /**
     * Classifies a close as DISCONN or DROP; for GATT only status -1 counts as DISCONN, so status
     * 0 or 8 gives DROP here even though getDisconnectStatus returns true for them.
     */
    public ConnectionEventType toReasonType(ALink.CloseReason reason_res, int element) {
        switch (reason_res) {
            case GATT:          return element == -1 ? ConnectionEventType.DISCONN : ConnectionEventType.DROP;
            case SHUTDOWN:      return ConnectionEventType.DISCONN;
            case TIMEOUT:       return ConnectionEventType.DROP;
            case RESTART:       return ConnectionEventType.DROP;
            case USER:          return ConnectionEventType.DISCONN;
            case PEER:          return ConnectionEventType.DISCONN;
            case ACK_TIMEOUT:       return ConnectionEventType.DROP;
            case RSP_TIMEOUT:       return ConnectionEventType.DROP;
            case VALET_MODE:       return ConnectionEventType.DISCONN;
            default:
                throw new IncompatibleClassChangeError();
        }
    }
}
