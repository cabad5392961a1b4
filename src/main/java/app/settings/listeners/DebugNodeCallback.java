/*
 * Turns smart key node events into readable entries in the debug screen's log. findNode answers
 * with the activity's achakeyNode for any address. Most handled events build a block that starts
 * with a bracketed timestamp and event name, follows with one field per line and ends with two
 * newlines, then pass it to addDebugLog. The RSSI entry carries only its tag and value. Custom
 * data, RSSI and status-list events call the superclass first, while debug data and vehicle status
 * events do not call super.
 */
package app.settings.listeners;

import io.norsafen.activity.setting.AchakeyDebugActivity;
import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.alink.nodes.AlSystemNode;
import io.norsafen.alink.vo.smk.AlBelroLixStatusVo;
import io.norsafen.util.ClsUtil;
import io.norsafen.util.DateHelper;
import io.norsafen.vo.Node;

import app.alink.SmartKeyNodeListener;

import java.util.List;

public final class DebugNodeCallback extends SmartKeyNodeListener {
    public final AchakeyDebugActivity activity;

    public DebugNodeCallback(AchakeyDebugActivity achakeyDebugActivity) {

        this.activity = achakeyDebugActivity;

    }

    @Override
    public final Node findNode(String str) {
        return this.activity.achakeyNode;
    }

    @Override
    public final void onCustomDataResponse(AlSystemNode alSystemNode, ALink.NodeError nodeError, byte[] bArr) {
        super.onCustomDataResponse(alSystemNode, nodeError, bArr);
        // A line break is added after every comma in the hex text, so a text such as "A,B" is
        // logged as "A," and "B" on two lines.
        String replace = ClsUtil.byteArrayToHex(bArr).replace(",", ",\n");
        StringBuilder stringBuilder = new StringBuilder("\naddr=");
        stringBuilder.append(alSystemNode.getAddr());
        stringBuilder.append("\nerror=");
        stringBuilder.append(nodeError.error);
        stringBuilder.append("\ncount=");
        AchakeyDebugActivity achakeyDebugActivity = this.activity;
        // count shows the activity's logLineCount at the moment of the response, not a value
        // carried by the event.
        stringBuilder.append(achakeyDebugActivity.logLineCount);
        stringBuilder.append("\ndata=");
        StringBuilder stringBuilder3 = new StringBuilder("[");
        stringBuilder3.append(DateHelper.getCurrentTime("yyyy-MM-dd HH:mm:ss.SSS"));
        stringBuilder3.append(" onCustomDataResponse]");
        // Final layout is "[<time> onCustomDataResponse]", then the addr, error, count and data
        // lines, then two newlines.
        achakeyDebugActivity.addDebugLog(stringBuilder3.append(stringBuilder.append(replace).toString()).append("\n").append("\n").toString());
    }

    @Override
    public final void onDebugDataIndication(AlSystemNode alSystemNode, ALink.NodeError nodeError, byte b, byte[] bArr) {
        StringBuilder stringBuilder = new StringBuilder("\naddr=");
        stringBuilder.append(alSystemNode.getAddr());
        stringBuilder.append("\nerror=");
        stringBuilder.append(nodeError.error);
        stringBuilder.append("\ndebugLevel=");
        stringBuilder.append(b);
        stringBuilder.append("\ndata=");
        // The payload is decoded as text with the platform default charset rather than shown as
        // hex, so bytes that are not valid text appear as replacement characters.
        stringBuilder.append(new String(bArr));
        stringBuilder.append("\n");
        StringBuilder stringBuilder2 = new StringBuilder("[");
        stringBuilder2.append(DateHelper.getCurrentTime("yyyy-MM-dd HH:mm:ss.SSS"));
        stringBuilder2.append(" onDebugDataIndication]");
        this.activity.addDebugLog(stringBuilder2.append(stringBuilder.toString()).append("\n").append("\n").toString());
    }

    @Override
    public final void onGattRssiRead(AlSystemNode alSystemNode, int i) {
        super.onGattRssiRead(alSystemNode, i);
        // Unlike the other entries this one has no timestamp or address, and the value follows the
        // tag directly: a reading of -60 gives "[onGattRssiRead]-60".
        StringBuilder stringBuilder = new StringBuilder("[onGattRssiRead]");
        stringBuilder.append(i);
        activity.addDebugLog(stringBuilder.append("\n").append("\n").toString());
    }

    @Override
    public final void onBelrolixStatus(AlSmartKeyNode alSmartKeyNode, ALink.NodeError nodeError, int i, List<AlBelroLixStatusVo> list) {
        super.onBelrolixStatus(alSmartKeyNode, nodeError, i, list);
        // The list's toString output gets a line break after every comma, including any comma
        // inside an element's own text, which spreads the entries over separate lines.
        String replace = list.toString().replace(",", ",\n");
        StringBuilder stringBuilder = new StringBuilder("\naddr=");
        stringBuilder.append(alSmartKeyNode.getAddr());
        stringBuilder.append("\nerror=");
        stringBuilder.append(nodeError.error);
        stringBuilder.append("\ncount=");
        // Here count is the value reported with the event, unlike onCustomDataResponse, which logs
        // the activity's counter.
        stringBuilder.append(i);
        stringBuilder.append("\nstatusList=");
        StringBuilder stringBuilder2 = new StringBuilder("[");
        stringBuilder2.append(DateHelper.getCurrentTime("yyyy-MM-dd HH:mm:ss.SSS"));
        stringBuilder2.append(" onBelrolixStatus]");
        activity.addDebugLog(stringBuilder2.append(stringBuilder.append(replace).toString()).append("\n").append("\n").toString());
    }

    @Override
    public final void onVehicleStatusResponse(AlSmartKeyNode alSmartKeyNode, ALink.NodeError nodeError, short s, short s2, short s3, short s4) {
        // The four shorts are logged in the order received. The first three use the same labels
        // that RequestCallback logs for its vehicleStatusReq.
        StringBuilder stringBuilder = new StringBuilder("\naddr=");
        stringBuilder.append(alSmartKeyNode.getAddr());
        stringBuilder.append("\nerror=");
        stringBuilder.append(nodeError.error);
        stringBuilder.append("\nfuelMinVoltage=");
        stringBuilder.append(s);
        stringBuilder.append("\nfuelMaxVoltage=");
        stringBuilder.append(s2);
        stringBuilder.append("\nfuelTankSize=");
        stringBuilder.append(s3);
        stringBuilder.append("\nfuelRemain=");
        stringBuilder.append(s4);
        StringBuilder stringBuilder2 = new StringBuilder("[");
        stringBuilder2.append(DateHelper.getCurrentTime("yyyy-MM-dd HH:mm:ss.SSS"));
        stringBuilder2.append(" onVehicleStatusResponse]");
        this.activity.addDebugLog(stringBuilder2.append(stringBuilder.toString()).append("\n").append("\n").toString());
    }
}
