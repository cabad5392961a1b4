package app.obd.ui;

import app.bus.VocLogger;

import bolts.Task;

import io.norsafen.activity.obd_test.DeveloperObdActivity;
import io.norsafen.util.BoltsUtils;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * BP 로그 파일을 만들어 S3 에 업로드한 뒤 VOC 를 전송한다.
 */
public final class BpLogExportTask implements Runnable {
    public final DeveloperObdActivity activity;

    public BpLogExportTask(final DeveloperObdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The progress shown here is expected to be dismissed by the final result continuation at
        // the end of the chain.
        activity.showProgress(activity.getString(2131886654));
        Task<File> bpLogFile = VocLogger.getBpLogFile(activity.getActivity(), activity.carData.getCarNum(), "bp_log");
        Executor executor = Task.UI_THREAD_EXECUTOR;
        // Stages 0 to 2 run on the UI thread because they touch the activity; stage 0 uses
        // continueWithTask so the chain waits for the S3 upload, and stage 1 likewise waits for the VOC post.
        bpLogFile.continueWithTask(new BpLogUploadCallback(this, 0), executor)
                .continueWithTask(new BpLogUploadCallback(this, 1), executor)
                .onSuccess(new BpLogUploadCallback(this, 2), executor)
                .continueWithTask(BoltsUtils.getResultContinuation(activity, true));
    }
}
