package app.aldenex.ui;

import app.bus.VocLogger;
import app.install.callback.ObdFbpUpdateListener;

import bolts.Continuation;
import bolts.Task;

import io.norsafen.activity.installer.InstallObdFBPUpdateActivity;
import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlObdNode;

/**
 * Runs once the BP log lines that follow a finished FBP update have been collected: the BP log is
 * switched off and the update log is uploaded, as it is after a failed update.
 */
public final class NodeTaskContinuation implements Continuation<Void, Task<?>> {
    public final int mode;
    public final ObdFbpUpdateListener listener;
    public final AlObdNode node;

    public NodeTaskContinuation(int mode, ObdFbpUpdateListener listener, AlObdNode node) {
        this.mode = mode;
        this.listener = listener;
        this.node = node;
    }

    @Override
    public Task<?> then(Task<Void> task) {
        // Every mode takes the same path.
        switch (mode) {
            default: {
                InstallObdFBPUpdateActivity activity = listener.activity;
                // Switched off first so that no more lines are added to the log being sent.
                if (activity.bpLogOn) {
                    VocLogger.info("ACT_InstallObdFBPUpdate", "isBpLogOFF");
                    activity.obdNode.bpLogReq(ALink.ObdBpLogFlag.OFF);
                    activity.bpLogOn = false;
                }
                // The success line goes in after the BP log is off, so it is the last line of the
                // log that is uploaded.
                activity.fbpLog.append("fbp update success\n");
                // The upload task is this step's result; the log goes up with file type FBP and
                // the update's node.
                return activity.uploadObdInstallLogToS3(null, activity.node, node, ALink.ObdFileType.FBP, 0, activity.fbpLog);
            }
        }
    }
}
