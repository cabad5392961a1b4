/*
 * Provides two steps of the verify chain, chosen by action code. Code 0 sends the node
 * configuration to the server and returns that request's task, which onSuccessTask waits on. Any
 * other code hides the progress and shows the success dialog, whose button returns to the top
 * install screen through VerifyClickListener code 5.
 */
package app.install.callback;

import bolts.Task;
import bolts.Continuation;

import app.api.ServerRequests;
import io.norsafen.activity.installer.InstallVerifyActivity;
import app.popup.DialogBuilder;

public final class VerifyContinuation implements Continuation {
    public final int action;
    public final InstallVerifyActivity activity;
    public VerifyContinuation(InstallVerifyActivity installVerifyActivity, int i) {
        this.action = i;
        this.activity = installVerifyActivity;
    }

    @Override
    public final Object then(Task task) {
        InstallVerifyActivity installVerifyActivity = this.activity;
        switch (this.action) {
            case 0:
                // wireCode & 255 keeps the low eight bits as a value from 0 to 255, so -100 is
                // sent as 156.
                return ServerRequests.requestUpdateNodeConfigV2(installVerifyActivity.serial, installVerifyActivity.resistorCode, installVerifyActivity.wireCode & 255, installVerifyActivity.brandCode, installVerifyActivity.productBarcode, installVerifyActivity.wireConfigString);
            default:
                installVerifyActivity.hideProgress();
                DialogBuilder.create(installVerifyActivity.getActivity()).setTitle(2131886660).setMessage(2131886891).setPositiveButton(2131887127, new VerifyClickListener(installVerifyActivity, 5)).show();
                return null;
        }
    }
}
