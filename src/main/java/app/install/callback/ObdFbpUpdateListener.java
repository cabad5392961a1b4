/*
 * Reacts to OBD node events while an FBP firmware file is installed, updating the screen and
 * keeping a text log in the activity's fbpLog. Start disables the file-select and done buttons,
 * and completion waits a fixed log-collection delay and then runs a node continuation before
 * re-enabling them on the UI thread. Failure turns off BP logging, appends the error and uploads
 * the collected log before the failure continuation runs. While bpLogOn is set, each BP log
 * indication adds one line to the same buffer.
 */
package app.install.callback;

import bolts.Task;

import app.alink.ObdNodeListener;
import app.bus.VocLogger;
import app.config2.AppConstants;
import app.aldenex.ui.NodeTaskContinuation;
import app.obd.FbpUpdateFailedContinuation;

import io.norsafen.R;
import io.norsafen.activity.installer.InstallObdFBPUpdateActivity;
import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlObdNode;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.util.DateHelper;
import io.norsafen.vo.Node;

import java.util.Locale;
import java.util.concurrent.Executor;

public final class ObdFbpUpdateListener extends ObdNodeListener {

    public final InstallObdFBPUpdateActivity activity;

    public ObdFbpUpdateListener(InstallObdFBPUpdateActivity activity) {
        this.activity = activity;
    }

    /**
     * Every MAC address maps to the activity's one node, so events from any address are treated as
     * this node's.
     */
    @Override
    public final Node findNode(String macAddr) {
        return this.activity.node;
    }


    @Override
    public void onUpdateStarted(AlObdNode node, ALink.ObdFileType fwType) {
        activity.binding.btnSelectFbp.setEnabled(false);
        activity.binding.btnDone.setEnabled(false);
    }

    @Override
    public void onDisConnected(AlObdNode node, ALink.CloseReason reason, int failCount) {
        activity.binding.tvStatus.setText(R.string.str_connection_closed);
    }


    @Override
    public void onUpdateProgress(AlObdNode node, ALink.ObdFileType fwType, int progress) {
        activity.binding.tvStatus.setText(activity.getString(R.string.obd_fw_transferring) + " " + progress + "%");
        activity.binding.ivIcon.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(activity.getActivity(), R.drawable.ic_progress));
    }

    @Override
    public void onUpdateFailed(AlObdNode node, ALink.ObdFileType fwType, int errorCode, String filePath) {
        // Failures of other file types are ignored here.
        if (fwType != ALink.ObdFileType.FBP) {
            return;
        }

        // Clearing bpLogOn stops onBpLogIndication from appending to the buffer that is about to
        // be uploaded.
        if (this.activity.bpLogOn) {
            VocLogger.info("ACT_InstallObdFBPUpdate", "isBpLogOFF");
            this.activity.obdNode.bpLogReq(ALink.ObdBpLogFlag.OFF);
            this.activity.bpLogOn = false;
        }

        // For error code 3 this adds the line "fbp update fail (3)".
        this.activity.fbpLog.append("fbp update fail").append(" (").append(errorCode).append(")\n");
        this.activity.uploadObdInstallLogToS3(null, this.activity.node, node, fwType, errorCode, this.activity.fbpLog)
                .onSuccess(new FbpUpdateFailedContinuation(this, errorCode, filePath), Task.UI_THREAD_EXECUTOR)
                .continueWithTask(BoltsUtils.getResultContinuation(activity, true));
    }


    @Override
    public void onUpdateCompleted(AlObdNode node, ALink.ObdFileType fwType) {
        super.onUpdateCompleted(node, fwType);
        if (fwType != ALink.ObdFileType.FBP) {
            return;
        }

        Task<Void> task = Task.delay(AppConstants.LOG_COLLECTION_TIME.intValue());
        NodeTaskContinuation continuation = new NodeTaskContinuation(4, this, node);
        Executor executor = Task.UI_THREAD_EXECUTOR;
        // Because onSuccess only runs after success, the UI reset in TaskContinuation mode 3
        // happens only if both the delay and the node continuation succeed.
        task.onSuccessTask((bolts.Continuation) continuation, executor).onSuccess(new TaskContinuation(this, 3), executor)
                .continueWithTask(BoltsUtils.getResultContinuation(this.activity.getActivity(), true));
    }


    @Override
    public void onBpLogIndication(AlObdNode node, int flag, byte[] bytes) {
        // Each line holds a yyyyMMddHHmmss timestamp, the node address and the payload as
        // upper-case hex, separated by commas.
        if (activity.bpLogOn) {
            String date = DateHelper.getCurrentTime("yyyyMMddHHmmss");
            String deviceAddress = node.getAddr();
            activity.fbpLog.append(date)
                    .append(",")
                    .append(deviceAddress)
                    .append(",")
                    .append(ClsUtil.byteArrayToHexPacked(bytes).toUpperCase(Locale.ROOT))
                    .append("\n");
        }
    }





}
