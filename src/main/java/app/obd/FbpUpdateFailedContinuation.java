package app.obd;

import bolts.Continuation;
import bolts.Task;

import app.bus.VocLogger;
import app.install.callback.ObdFbpUpdateListener;
import io.norsafen.R;
import io.norsafen.activity.installer.InstallObdFBPUpdateActivity;

/**
 * Runs after a failed FBP update's log was uploaded: the screen shows the error code and lets the
 * user pick a file again or leave.
 */
public final class FbpUpdateFailedContinuation implements Continuation {
    public final ObdFbpUpdateListener listener;
    public final int errorCode;
    public final String filePath;

    public FbpUpdateFailedContinuation(ObdFbpUpdateListener listener, int errorCode, String filePath) {
        this.listener = listener;
        this.errorCode = errorCode;
        this.filePath = filePath;
    }

    /**
     * Touches views, so it must be chained to run on the main thread. The task is not read: the
     * code and path come from construction. It returns null, so the next task gets no result.
     */
    @Override
    public Object then(Task task) {
        InstallObdFBPUpdateActivity activity = listener.activity;
        VocLogger.info("ACT_InstallObdFBPUpdate", "fbp update fail code=" + errorCode + " file=" + filePath);
        activity.hideProgress();
        // The error code is shown as text inside the diag_node_error_act string.
        activity.binding.tvStatus.setText(activity.getString(R.string.diag_node_error_act, String.valueOf(errorCode)));
        // Re-enabling both buttons is what lets the user retry with another file or leave.
        activity.binding.btnSelectFbp.setEnabled(true);
        activity.binding.btnDone.setEnabled(true);
        return null;
    }
}
