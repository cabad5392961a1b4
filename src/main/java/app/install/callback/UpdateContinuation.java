/*
 * Finishes the two asynchronous actions started from the update screen. Action 0 reports the
 * outcome of the key reset, and any other code starts the forced firmware update after the
 * confirmation dialog succeeds. Both branches return null, so the resulting task carries no value.
 */
package app.install.callback;

import bolts.Task;
import bolts.Continuation;

import io.norsafen.activity.installer.InstallUpdateActivity;
import io.norsafen.util.ALinkUtils.SmartKeyUtils;
import io.norsafen.vo.Node;
import app.popup.DialogBuilder;

public final class UpdateContinuation implements Continuation {
    public final int action;
    public final InstallUpdateActivity activity;
    public UpdateContinuation(InstallUpdateActivity installUpdateActivity, int i) {
        this.action = i;
        this.activity = installUpdateActivity;
    }

    @Override
    public final Object then(Task task) {
        InstallUpdateActivity installUpdateActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = InstallUpdateActivity.ZERO_CODE;
                installUpdateActivity.hideProgress();
                // It is attached with continueWith, so it runs on success, fault and cancel alike,
                // and only a clean success closes the screen with the success dialog.
                if (task.isFaulted() || task.isCancelled()) {
                    DialogBuilder.showYes(installUpdateActivity.getActivity(), 2131887361);
                } else {
                    installUpdateActivity.finishActivityDialog(2131887362);
                }
                return null;
            default:
                // Requires at least one feature, since get(0) throws on an empty list. The id read
                // from the first feature is looked up again, and a null lookup shows a toast
                // instead of starting an update.
                String featureId = ((Node.Feature) installUpdateActivity.node.getFeatureList().get(0)).getFeatureId();
                Node.Feature feature = installUpdateActivity.node.getFeature(featureId);
                if (feature == null) {
                    installUpdateActivity.showToast(2131886999);
                } else {
                    installUpdateActivity.binding.tvTitleStatus.setText(installUpdateActivity.getString(2131886921));
                    installUpdateActivity.binding.tvDescStatus.setText(installUpdateActivity.getString(2131886484));
                    // Both buttons stay disabled while the update runs, and onUpdateFailed in
                    // UpdateNodeListener enables them again.
                    installUpdateActivity.binding.btnForceUpdate.setEnabled(false);
                    installUpdateActivity.binding.btnNext.setEnabled(false);
                    SmartKeyUtils.firmwareUpdate(installUpdateActivity.getActivity(), installUpdateActivity.alNode.getAddr(), feature.getLatestFirmwareAttach());
                }
                return null;
        }
    }
}
