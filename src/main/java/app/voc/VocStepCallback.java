/*
 * Runs the continuation for one VOC step after a bolts Task completes, reading and changing the
 * shared VocActivity state. Steps 0 to 3 switch or refresh screens. Steps 4 and 5 react to a
 * finished firmware download, and steps 6 and 7 chain the log upload and report it. Step 8 closes
 * the activity, and any other step clears the failed flags and installStarted for a new attempt.
 * The value returned becomes the continuation's result, which is how steps 6 and 7 pass data
 * along.
 */
package app.voc;

import app.api.MainApi;
import app.api.S3Uploader;
import app.bus.VocLogger;
import app.config2.ServiceConfig;
import app.config2.AppConstants;
import bolts.Continuation;
import bolts.Task;
import helper.StringUtils;

import io.norsafen.activity.voc.VocActivity;
import io.norsafen.alink.nodes.AlSmartKeyNode;

import java.io.File;

/* Task continuations of the VOC flow; the step selects what runs. */
public final class VocStepCallback implements Continuation {
    public final int step;
    public final VocActivity activity;

    public VocStepCallback(VocActivity vocActivity, int step) {
        this.step = step;
        this.activity = vocActivity;
    }

    @Override
    public final Object then(Task task) {
        Task<String> uploadTask;
        VocActivity vocActivity = this.activity;
        switch (this.step) {
            case 0:
                // installStarted makes step 0 a two-pass gate. The first run only records that it
                // happened, and a later run shows the install screen.
                if (vocActivity.installStarted) {
                    vocActivity.showFragment(vocActivity.installFragment, vocActivity.installFragment.getClass().getSimpleName());
                    vocActivity.state = VocActivity.VocState.FRAGMENT_INSTALL;
                    break;
                } else {
                    vocActivity.installStarted = true;
                    break;
                }
            case 1:
                // Steps 1 to 3 behave the same: each refreshes the connect screen with the
                // activity's current connected flag.
                vocActivity.connectFragment.setConnected(Boolean.valueOf(vocActivity.connected));
                break;
            case 2:
                vocActivity.connectFragment.setConnected(Boolean.valueOf(vocActivity.connected));
                break;
            case 3:
                vocActivity.connectFragment.setConnected(Boolean.valueOf(vocActivity.connected));
                break;
            case 4:
                // A faulted download marks the download screen failed. On success the smart-key
                // node is told to update from filePath, and node must be an AlSmartKeyNode or the
                // cast throws ClassCastException.
                if (task.getError() != null) {
                    VocLogger.info("ACT_Voc", "[SMK]Firmware download failed  (reason : " + task.getError().toString());
                    vocActivity.downloadFragment.setFailed(Boolean.TRUE);
                } else {
                    VocLogger.info("ACT_Voc", "[SMK]Firmware download success");
                    ((AlSmartKeyNode) vocActivity.node).firmwareUpdate(vocActivity.filePath);
                }
                return null;
            case 5:
                if (task.getError() != null) {
                    // This is the OBD variant. Success sends the downloaded firmware file instead
                    // of calling a node.
                    VocLogger.info("ACT_Voc", "[OBD]Firmware download failed (reason : " + task.getError().toString());
                    vocActivity.downloadFragment.setFailed(Boolean.TRUE);
                } else {
                    VocLogger.info("ACT_Voc", "[OBD]Firmware download success");
                    vocActivity.sendFirmwareFile();
                }
                return null;
            case 6:
                if (task.getError() != null) {
                    VocLogger.info("ACT_Voc", "Make Text File Failed (reason : " + task.getError().toString());
                    vocActivity.logFragment.setFailed(Boolean.TRUE);
                    uploadTask = null;
                } else {
                    // The previous task's result must be a File. The upload task returned here
                    // lets step 7 read its string result.
                    uploadTask = S3Uploader.uploadVocLogToS3((File) task.getResult());
                }
                return uploadTask;
            case 7:
                // A null result counts as failure even when no error is set. String.valueOf then
                // logs the text null as the reason.
                if (task.getError() != null || task.getResult() == null) {
                    VocLogger.info("ACT_Voc", "Aws S3 Upload Failed (reason : " + String.valueOf(task.getError()));
                    vocActivity.logFragment.setFailed(Boolean.TRUE);
                } else {
                    vocActivity.showFragment(vocActivity.competeFragment, vocActivity.competeFragment.getClass().getSimpleName());
                    vocActivity.state = VocActivity.VocState.FRAGMENT_COMPETE;
                    VocLogger.info("ACT_Voc", "Aws S3 Upload Success");
                    // The task path is the current target plus a fixed admin suffix. It is
                    // formatted with the VOC bucket into the S3 path sent with the task update.
                    String vocTaskPath = StringUtils.concat(ServiceConfig.getCurrentTarget(), "/admin/voc/TB_VOC_TASK");
                    String s3Path = String.format(AppConstants.S3_FILE_PATH, ServiceConfig.getCurrentApiPaths().s3BucketVoc, vocTaskPath);
                    // Reports the VOC task with the status string 200, the upload result cast to
                    // String, and the path built above.
                    MainApi.putVocTask(vocActivity.vocTask.getVocTaskId().toString(), "200", (String) task.getResult(), s3Path);
                }
                // Returns the incoming task unchanged, so whatever is chained next sees the same
                // result or error.
                return task;
            case 8:
                vocActivity.finish();
                break;
            // Clears the failed flag on all three screens and resets installStarted, so the next
            // step-0 run starts at the first pass of the gate again.
            default:
                vocActivity.downloadFragment.setFailed(Boolean.FALSE);
                vocActivity.installFragment.setFailed(Boolean.FALSE);
                vocActivity.logFragment.setFailed(Boolean.FALSE);
                vocActivity.installStarted = false;
                break;
        }
        return null;
    }
}
