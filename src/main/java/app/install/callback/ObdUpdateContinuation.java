/*
 * Bolts continuation that starts a firmware transfer to the OBD node once a task finishes,
 * ignoring the task's result. Mode 0 sends the main firmware from feature "01", and any other mode
 * sends the BP firmware from feature "02". If the node lacks that feature, a toast is shown and
 * nothing is sent.
 */
package app.install.callback;

import bolts.Continuation;
import bolts.Task;

import io.norsafen.R;
import io.norsafen.activity.installer.InstallObdUpdateActivity;
import io.norsafen.util.ALinkUtils;
import io.norsafen.vo.Node;

public final class ObdUpdateContinuation implements Continuation<Integer, Void> {

    public final int mode;
    public final InstallObdUpdateActivity activity;

    public ObdUpdateContinuation(InstallObdUpdateActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Void then(Task<Integer> it) {
        switch (mode) {

            case 0:
                // The file sent is the feature's latest firmware attachment, addressed to the
                // connected link node.
                Node.Feature feature = activity.node.getFeature("01");
                if (feature == null) {
                    activity.showToast(R.string.failed_version_info);
                } else {
                    activity.binding.tvStatus.setText(activity.getString(R.string.obd_fw_preparing));
                    // All three buttons are disabled before sending so no other transfer or step
                    // can start while preparing; the update listener re-enables the two force
                    // buttons on failure.
                    activity.binding.btnForceUpdate.setEnabled(false);
                    activity.binding.btnBpForceUpdate.setEnabled(false);
                    activity.binding.btnNext.setEnabled(false);
                    ALinkUtils.ObdUtils.sendFwFile(activity.getApplicationContext(), activity.alNode.getAddr(), feature.getLatestFirmwareAttach());
                }
                break;

            default:
                Node.Feature bpFeature = activity.node.getFeature("02");
                if (bpFeature == null) {
                    activity.showToast(R.string.failed_version_info);
                } else {
                    activity.binding.tvStatus.setText(activity.getString(R.string.obd_fw_preparing));
                    activity.binding.btnForceUpdate.setEnabled(false);
                    activity.binding.btnBpForceUpdate.setEnabled(false);
                    activity.binding.btnNext.setEnabled(false);
                    ALinkUtils.ObdUtils.sendBpFwFile(activity.getApplicationContext(), activity.alNode.getAddr(), bpFeature.getLatestFirmwareAttach());
                }
                break;
        }

            return null;

        }
    }
