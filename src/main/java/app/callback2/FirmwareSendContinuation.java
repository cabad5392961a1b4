/*
 * Continuation run after the user confirms a firmware update; it sends the chosen feature's latest
 * firmware attachment to the OBD node at the activity's infoNode MAC address. Mode 0 logs an
 * info_ble analytics tap and calls sendFwFile; every other mode logs info_bp and calls
 * sendBpFwFile. The task's own result is not read, and both modes return null.
 */
package app.callback2;

import io.norsafen.activity.ObdFirmwareUpdateActivity;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.AnalyticsLogger;
import io.norsafen.vo.Node;

import bolts.Continuation;
import bolts.Task;

public final class FirmwareSendContinuation implements Continuation {
    public final int mode;
    public final ObdFirmwareUpdateActivity activity;
    public final Node.Feature feature;

    public FirmwareSendContinuation(ObdFirmwareUpdateActivity activity, Node.Feature feature, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.feature = feature;
    }


    @Override
    public final Object then(Task task) {
        final Node.Feature updateFeature = this.feature;
        final ObdFirmwareUpdateActivity activity = this.activity;

        // mode 0 sends the BLE firmware, any other mode the BP firmware
        switch (this.mode) {
            case 0:
                AnalyticsLogger.postLogEvent("tap_menu_version_update", "target", "info_ble");
                // The click handler checks infoNode for null and connection before showing the
                // dialog that leads here.
                ALinkUtils.ObdUtils.sendFwFile(activity.getApplicationContext(), activity.infoNode.getMacAddr(), updateFeature.getLatestFirmwareAttach());
                return null;
            default:
                AnalyticsLogger.postLogEvent("tap_menu_version_update", "target", "info_bp");
                ALinkUtils.ObdUtils.sendBpFwFile(activity.getApplicationContext(), activity.infoNode.getMacAddr(), updateFeature.getLatestFirmwareAttach());
                return null;
        }
    }
}
