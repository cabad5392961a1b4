/*
 * Receives OBD node events for a VocActivity and turns them into changes to that activity's public
 * fields and visible fragment. Connection events set the connected flag. Update events move the
 * screen between install, log collection and completion. Log indications are appended to the
 * activity's text buffer. The bpLogStarted flag ties these together: it is set only after the
 * delayed log request that follows an FBP update, it is cleared when an FBP update fails, and log
 * lines are kept only while it is true.
 */
package io.norsafen.activity.voc;

import app.alink.ObdNodeListener;

import app.api.MainApi;

import app.bus.VocLogger;

import app.config2.AppConstants;

import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlObdNode;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.vo.Node;

import java.util.Locale;

import bolts.Task;

public final class VocObdListener extends ObdNodeListener {

    /**
     * Activity whose public fields this listener reads and writes directly; every callback below
     * dereferences it.
     */
    public final VocActivity activity;

    public VocObdListener(VocActivity activity) {
        this.activity = activity;
    }

    /**
     * Resolves the hex VIN only against the nodes of the activity's car.
     */
    @Override public Node findNode(String hexVin) {
        return activity.car.getNode(hexVin);
    }

    @Override public void onBpLogIndication(AlObdNode node, int count, byte[] data) {
        // Each packet becomes one uppercase hex line ending in a newline, and count is not used;
        // packets arriving before the delayed ON request or after a failed FBP update are dropped.
        if (activity.bpLogStarted) {
            activity.logBuilder.append(ClsUtil.byteArrayToHexPacked(data).toUpperCase(Locale.ROOT)).append("\n");
        }
    }

    @Override public void onConnected(AlObdNode node) {
        super.onConnected(node);
        activity.connected = true;
        // The connect fragment is told only when it is the current screen; in any other state just
        // the flag changes.
        if (activity.state == VocActivity.VocState.FRAGMENT_CONNECT) {
            activity.connectFragment.setConnected(true);
        }

    }

    @Override
    public void onDisConnected(AlObdNode node, ALink.CloseReason closeReason, int peripheralClosing) {
        super.onDisConnected(node, closeReason, peripheralClosing);
        activity.connected = false;

        // A disconnect during a firmware update is handled by the update callbacks
        if (activity.fileType != null && activity.fileType == ALink.ObdFileType.FW) {
            return;
        }
        activity.disconnectView();
    }

    @Override
    public void onUpdateCompleted(AlObdNode node, ALink.ObdFileType type) {
        VocLogger.info("ACT_Voc", "[OBD]Firmware install Success");
        // An FBP file leads to log collection instead of the completion screen.
        if (type == ALink.ObdFileType.FBP) {
            // 로그수집
            activity.showFragment(activity.logFragment, activity.logFragment.getClass().getSimpleName());
            activity.state = VocActivity.VocState.FRAGMENT_LOG_COLLECTION;

            // The log request waits LOG_COLLECTION_TIME and then runs on the UI thread. It sets
            // bpLogStarted before asking the node to start, so the first indication is already
            // kept. The trailing continuation hands the task result to BoltsUtils together with
            // the activity.
            Task.delay(AppConstants.LOG_COLLECTION_TIME).onSuccess(task -> {
                activity.bpLogStarted = true;
                ((AlObdNode) activity.node).bpLogReq(ALink.ObdBpLogFlag.ON);
                return null;
            }, Task.UI_THREAD_EXECUTOR).continueWithTask(BoltsUtils.getResultContinuation(activity.getActivity(), true));
        } else {
            // 설치완료
            activity.showFragment(activity.competeFragment, activity.competeFragment.getClass().getSimpleName());
            activity.state = VocActivity.VocState.FRAGMENT_COMPETE;
            // Reports the finished VOC task through MainApi with status "200"; a FW update also
            // reaches this branch from onUpdateProgress at 100 percent.
            MainApi.putVocTask(activity.vocTask.getVocTaskId().toString(), "200", null, null);
        }
    }

    @Override public void onUpdateFailed(AlObdNode node, ALink.ObdFileType type, int errCode, String errMessage) {
        VocLogger.info("ACT_Voc", "[OBD]Firmware install Failed");
        if (type == ALink.ObdFileType.FBP) {
            // Stops the node's log stream and clears the flag so no further indications are
            // appended; if logging never started, there is nothing to stop.
            if (activity.bpLogStarted) {
                ((AlObdNode) activity.node).bpLogReq(ALink.ObdBpLogFlag.OFF);
                activity.bpLogStarted = false;
            }
        }
        activity.installFragment.setError(errCode);
        activity.installFragment.setFailed(true);

    }

    @Override public void onUpdateProgress(AlObdNode node, ALink.ObdFileType type, int progress) {
        activity.installFragment.setProgressBar(progress);
        // A FW update counts as complete once progress is exactly 100, so onUpdateCompleted runs
        // from here and takes its non-FBP branch, which shows the completion screen and sends the
        // task report.
        if (type == ALink.ObdFileType.FW && progress == 100) {
            onUpdateCompleted(node, type);
        }
    }

    @Override public void onUpdateStarted(AlObdNode node, ALink.ObdFileType type) {
        VocLogger.info("ACT_Voc", "[OBD]Start firmware install");
        // The first start callback only sets installStarted. From the second one on, the install
        // fragment is shown, and the state check keeps later calls from showing it again.
        if (activity.installStarted) {
            if (activity.state != VocActivity.VocState.FRAGMENT_INSTALL) {
                activity.showFragment(activity.installFragment, activity.installFragment.getClass().getSimpleName());
                activity.state = VocActivity.VocState.FRAGMENT_INSTALL;
            }
        } else {
            activity.installStarted = true;
        }
    }
}
