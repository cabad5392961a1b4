/*
 * Receives OBD node responses for the developer screen and shows them. Lock-status and TPMS
 * replies become multi-line text in a dialog with a yes button. A version reply fills three menu
 * entries, and a DTC reply shows the code list. findNode ignores the serial and always answers
 * with the activity's infoNode.
 */
package app.obd.ui;

import app.alink.ObdNodeListener;
import app.popup.DialogBuilder;

import io.norsafen.activity.obd_test.DeveloperObdActivity;
import io.norsafen.alink.nodes.AlObdNode;
import io.norsafen.alink.vo.obd.AlObdLockStatusVo;
import io.norsafen.alink.vo.obd.AlObdTpmsVo;
import io.norsafen.alink.vo.obd.AlObdVersionVo;
import io.norsafen.util.HexUtils;
import io.norsafen.vo.Node;

import java.util.List;

public final class DeveloperObdNodeListener extends ObdNodeListener {
    public final DeveloperObdActivity activity;

    public DeveloperObdNodeListener(final DeveloperObdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Node findNode(String serial) {
        // Every serial resolves to the screen's single node.
        return activity.infoNode;
    }

    @Override
    public void onLockStatusResponse(final AlObdNode node, final AlObdLockStatusVo vo) {
        // Each row is the field label, spaces, the value in hex with a 0x prefix, spaces, then the
        // same value in decimal, ending in a newline. The fields are boxed with Byte.valueOf
        // before hex formatting.
        final StringBuilder sb = new StringBuilder()
                .append("OPEN_FL").append("    ").append("0x").append(HexUtils.toHex(Byte.valueOf(vo.openFl))).append("    ").append(vo.openFl).append("\n")
                .append("OPEN_FR").append("    ").append("0x").append(HexUtils.toHex(Byte.valueOf(vo.openFr))).append("    ").append(vo.openFr).append("\n")
                .append("OPEN_RL").append("    ").append("0x").append(HexUtils.toHex(Byte.valueOf(vo.openRl))).append("    ").append(vo.openRl).append("\n")
                .append("OPEN_RR").append("    ").append("0x").append(HexUtils.toHex(Byte.valueOf(vo.openRr))).append("    ").append(vo.openRr).append("\n")
                .append("LOCK_FL").append("    ").append("0x").append(HexUtils.toHex(Byte.valueOf(vo.lockFl))).append("    ").append(vo.lockFl).append("\n")
                .append("LOCK_FR").append("    ").append("0x").append(HexUtils.toHex(Byte.valueOf(vo.lockFr))).append("    ").append(vo.lockFr).append("\n")
                .append("LOCK_RL").append("    ").append("0x").append(HexUtils.toHex(Byte.valueOf(vo.lockRl))).append("    ").append(vo.lockRl).append("\n")
                .append("LOCK_RR").append("    ").append("0x").append(HexUtils.toHex(Byte.valueOf(vo.lockRr))).append("    ").append(vo.lockRr).append("\n")
                .append("TRUNK").append("        ").append("0x").append(HexUtils.toHex(Byte.valueOf(vo.trunk))).append("    ").append(vo.trunk).append("\n");

        DialogBuilder.showYes(activity.getActivity(), sb.toString());
    }

    @Override
    public void onTpmsResponse(final AlObdNode node, final AlObdTpmsVo vo) {
        // Same row layout as the lock-status dialog. Status is cast to int so its decimal column
        // prints as a number, and the last row has no trailing newline.
        final StringBuilder sb = new StringBuilder()
                .append("STATUS").append("       ").append("0x").append(HexUtils.toHex(vo.status)).append("        ").append((int) vo.status).append("\n")
                .append("TPMS_FL").append("    ").append("0x").append(HexUtils.toHex(vo.tpmsFl)).append("    ").append(vo.tpmsFl).append("\n")
                .append("TPMS_FR").append("    ").append("0x").append(HexUtils.toHex(vo.tpmsFr)).append("    ").append(vo.tpmsFr).append("\n")
                .append("TPMS_RL").append("    ").append("0x").append(HexUtils.toHex(vo.tpmsRl)).append("    ").append(vo.tpmsRl).append("\n")
                .append("TPMS_RR").append("    ").append("0x").append(HexUtils.toHex(vo.tpmsRr)).append("    ").append(vo.tpmsRr);

        DialogBuilder.showYes(activity.getActivity(), sb.toString());
    }

    @Override
    public void onVersionResponse(final AlObdNode node, final AlObdVersionVo vo) {
        // The base handler runs first, then the firmware version, car code and DB version are
        // shown in their menu entries.
        super.onVersionResponse(node, vo);
        activity.binding.menuBpVersion.setContent(vo.fwVersion);
        activity.binding.menuCarCode.setContent(vo.carCode);
        activity.binding.menuDbVersion.setContent(vo.dbVersion);
    }

    @Override
    public void onDtcResponse(final AlObdNode node, final List<String> dtcList) {
        // Uses List.toString, so codes appear bracketed and comma-separated, e.g. "[A, B]"; an
        // empty list shows "[]".
        DialogBuilder.showYes(activity.getActivity(), dtcList.toString());
    }
}
