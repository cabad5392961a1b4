package app.install;

import bolts.Continuation;
import bolts.Task;

import app.bus.VocLogger;
import io.norsafen.activity.info.install.InfoInstallScreenActivity;
import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlObdNode;
import io.norsafen.vo.InstallLogOBD;

/**
 * Runs once the BP log lines that follow a finished FBP update during installation have been
 * collected: the BP log is switched off and the update log is uploaded, as after a failed update.
 */
public final class TaskDispatcher implements Continuation<Void, Task<InstallLogOBD>> {
    public final int mode;
    public final InstallUpdateListener listener;
    public final AlObdNode node;

    public TaskDispatcher(int mode, InstallUpdateListener listener, AlObdNode node) {
        this.mode = mode;
        this.listener = listener;
        this.node = node;
    }

    @Override
    public Task<InstallLogOBD> then(Task<Void> task) {
        InfoInstallScreenActivity screen = listener.installScreen;
        // Switched off first so that no more lines are added to the log being sent.
        if (screen.bpLogActive) {
            VocLogger.info("ACT_InfoInstall", "isBpLogOFF");
            screen.obdNode.bpLogReq(ALink.ObdBpLogFlag.OFF);
            // Cleared, so that a later check does not send the off request again.
            screen.bpLogActive = false;
        }
        // Written before the upload, so that the log sent ends with this line.
        screen.log.append("fbp update success\n");
        return screen.uploadObdInstallLogToS3(screen.car, screen.node, node, ALink.ObdFileType.FBP, 0, screen.log);
    }
}
