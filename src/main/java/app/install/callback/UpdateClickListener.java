/*
 * Handles the update screen's buttons by action code: 0 goes back, 1 returns to the top install
 * screen, 2 confirms a forced firmware update, 3 resets the key on the server, and any other code
 * opens the barcode step. Both asynchronous paths end in UpdateContinuation, with code 1 for the
 * update and 0 for the reset.
 */
package app.install.callback;

import bolts.Task;

import android.view.View;

import io.norsafen.activity.installer.InstallBarCodeActivity;
import io.norsafen.activity.installer.InstallUpdateActivity;
import io.norsafen.alink.nodes.AlSmartKeyNode;
import app.popup.DialogBuilder;

public final class UpdateClickListener implements View.OnClickListener {
    public final int action;
    public final InstallUpdateActivity activity;
    public UpdateClickListener(InstallUpdateActivity installUpdateActivity, int i) {
        this.action = i;
        this.activity = installUpdateActivity;
    }

    @Override
    public final void onClick(View view) {
        InstallUpdateActivity installUpdateActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = InstallUpdateActivity.ZERO_CODE;
                installUpdateActivity.finish();
                return;
            case 1:
                installUpdateActivity.moveToTopInstallMain();
                return;
            case 2:
                // UpdateContinuation code 1 runs only if the task returned by show() completes
                // successfully.
                DialogBuilder.create(installUpdateActivity).setMessage(2131886810).setPositiveButton(2131887127).setNegativeButton(2131886260).show().onSuccess(new UpdateContinuation(installUpdateActivity, 1));
                return;
            case 3:
                // alNode must already be set by UpdateSdkInitCallback and be a smart-key node for
                // the cast. The reset result is handled on the UI thread by UpdateContinuation
                // code 0, which hides this progress.
                installUpdateActivity.showProgress();
                ((AlSmartKeyNode) installUpdateActivity.alNode).resetKeyToServer().continueWith(new UpdateContinuation(installUpdateActivity, 0), Task.UI_THREAD_EXECUTOR);
                return;
            default:
                InstallBarCodeActivity.startActivity(installUpdateActivity.getActivity(), installUpdateActivity.node);
                return;
        }
    }
}
