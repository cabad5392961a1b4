/*
 * Appends each debug indication from the node to the activity's log as a line of timestamp, space
 * and data text. It then shows the whole accumulated log again. Both indication kinds are handled
 * the same way, and findNode always returns the activity's nodeInfo.
 */
package app.obd.ui;

import io.norsafen.activity.obd_test.ObdDebugActivity;
import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlObdNode;
import io.norsafen.alink.nodes.AlSystemNode;
import io.norsafen.util.DateHelper;
import io.norsafen.vo.Node;

import app.alink.ObdNodeListener;

public final class ObdDebugNodeListener extends ObdNodeListener {
    public final ObdDebugActivity activity;

    public ObdDebugNodeListener(final ObdDebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Node findNode(String serial) {
        return activity.nodeInfo;
    }

    @Override
    public void onDebugIndication(final AlObdNode node, final int ack, final byte[] data) {
        // The bytes are decoded with the platform default charset, and the full log text is
        // reassigned to the view each time.
        activity.statusText += DateHelper.getCurrentTime("yyyy-MM-dd HH:mm:ss.SSS") + " " + new String(data) + "\n";
        activity.binding.txtLog.setText(activity.statusText);
    }

    @Override
    public void onDebugDataIndication(final AlSystemNode node, final ALink.NodeError error, final byte ack, final byte[] data) {
        activity.statusText += DateHelper.getCurrentTime("yyyy-MM-dd HH:mm:ss.SSS") + " " + new String(data) + "\n";
        activity.binding.txtLog.setText(activity.statusText);
    }
}
