/*
 * Click handler for the OBD firmware update screen. Mode 0 closes the activity; every other mode
 * dispatches on the clicked view's id to one of three update buttons. Each button first requires
 * infoNode to be set and its MAC to be connected, showing a toast at the first failed check. It
 * then shows a confirmation dialog whose success runs the matching sender on the UI thread. A
 * click from any other view id does nothing.
 */
package app.callback2;

import android.view.View;

import app.popup.DialogBuilder;
import app.settings.listeners.ContinuationDispatcher;
import io.norsafen.R;
import io.norsafen.activity.ObdFirmwareUpdateActivity;
import io.norsafen.util.ALinkUtils;
import io.norsafen.vo.Node;

import bolts.Task;

public final class ObdFirmwareUpdateClickListener implements View.OnClickListener {
    public final int mode;
    public final ObdFirmwareUpdateActivity activity;

    public ObdFirmwareUpdateClickListener(ObdFirmwareUpdateActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        final ObdFirmwareUpdateActivity activity = this.activity;

        // mode 0 closes the screen, any other mode handles the update buttons
        switch (this.mode) {
            case 0:
                activity.finish();
                return;
            default:
                switch (view.getId()) {
                    // The BLE update needs feature "01" on the node; the confirmed dialog runs
                    // FirmwareSendContinuation mode 0 with that feature.
                    case R.id.btnInfoBle:
                        if (activity.infoNode == null) {
                            activity.showToast(2131886974);
                            break;
                        }

                        // The checks run in the order node, connection, feature, so a disconnected
                        // node shows the connection toast even when its feature is also missing.
                        if (!ALinkUtils.SystemUtils.isConnected(activity.infoNode.getMacAddr())) {
                            activity.showToast(2131886883);
                            break;
                        }

                        final Node.Feature updateFeature = activity.infoNode.getFeature("01");

                        if (updateFeature == null) {
                            activity.showToast(2131886999);
                            break;
                        }

                        // Only a successful dialog task triggers the send, and the feature found
                        // above is passed in to supply the firmware attachment.
                        DialogBuilder.create(activity.getActivity())
                                .setTitle(2131886809)
                                .setNegativeButton(2131886260)
                                .setPositiveButton(2131887127)
                                .show()
                                .onSuccess(new FirmwareSendContinuation(activity, updateFeature, 0), Task.UI_THREAD_EXECUTOR);
                        break;
                    // The BP update follows the BLE path with feature "02", its own
                    // missing-feature toast and FirmwareSendContinuation mode 1.
                    case R.id.btnInfoBp:
                        if (activity.infoNode == null) {
                            activity.showToast(2131886974);
                            break;
                        }

                        if (!ALinkUtils.SystemUtils.isConnected(activity.infoNode.getMacAddr())) {
                            activity.showToast(2131886883);
                            break;
                        }

                        final Node.Feature updateFeature2 = activity.infoNode.getFeature("02");

                        if (updateFeature2 == null) {
                            activity.showToast(2131887315);
                            break;
                        }

                        DialogBuilder.create(activity.getActivity())
                                .setTitle(2131886804)
                                .setNegativeButton(2131886260)
                                .setPositiveButton(2131887127)
                                .show()
                                .onSuccess(new FirmwareSendContinuation(activity, updateFeature2, 1), Task.UI_THREAD_EXECUTOR);
                        break;
                    // The FBP button checks only the node and its connection, with no feature
                    // lookup, and hands the confirmed dialog to ContinuationDispatcher 20.
                    case R.id.btnInfoFbp:
                        if (activity.infoNode == null) {
                            activity.showToast(2131886974);
                            break;
                        }

                        if (!ALinkUtils.SystemUtils.isConnected(activity.infoNode.getMacAddr())) {
                            activity.showToast(2131886883);
                            break;
                        }


                        DialogBuilder.create(activity.getActivity())
                                .setTitle(2131886808)
                                .setNegativeButton(2131886260)
                                .setPositiveButton(2131887127)
                                .show()
                                .onSuccess(new ContinuationDispatcher(activity, 20), Task.UI_THREAD_EXECUTOR);
                        break;
                }
                // This return is reached after any of the inner breaks, including a click from an
                // unmatched view id.
                return;
        }
    }
}
