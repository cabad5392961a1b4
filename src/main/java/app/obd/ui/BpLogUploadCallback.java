/*
 * Runs one stage of the BP log export chain, picked by action. Stage 0 starts the S3 upload of the
 * log file made earlier. Stage 1 turns a successful upload into a VOC post, and any other action
 * shows a success toast. Each stage reads owner.activity for the car number and node serial, and
 * each stage's returned task feeds the next.
 */
package app.obd.ui;

import app.api.InfoApi;
import app.api.S3Uploader;
import app.bus.VocLogger;
import app.config2.ServiceConfig;
import app.config2.AppConstants;

import bolts.Continuation;
import bolts.Task;

import io.norsafen.activity.obd_test.DeveloperObdActivity;

import java.io.File;

/**
 * BP 로그 업로드 체인 continuation.
 *
 * case 0: 로그 파일을 S3 에 업로드
 * case 1: 업로드 결과로 VOC 등록
 * 그 외: 전송 성공 토스트
 */
public final class BpLogUploadCallback implements Continuation {
    /**
     * Stage selector fixed at construction: 0 and 1 are the upload and VOC stages, and every other
     * value is the toast stage.
     */
    public final int action;
    public final BpLogExportTask owner;

    public BpLogUploadCallback(final BpLogExportTask owner, final int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public Object then(Task task) {
        switch (action) {
            case 0 -> {
                // Stays null when the log file could not be made, so no upload is started and
                // stage 1 gets no upload URL.
                Task<String> uploadTask = null;
                if (task.getError() != null) {
                    VocLogger.info("ACT_DeveloperObd", "Make Text File Failed (reason : " + task.getError().toString());
                } else {
                    File inputFile = (File) task.getResult();
                    DeveloperObdActivity activity = owner.activity;
                    uploadTask = S3Uploader.uploadObdBpLogToS3(inputFile, activity.infoNode.getSerial(),
                            activity.carData.getCarNumDp());
                }
                return uploadTask;
            }
            case 1 -> {
                // Needs both no error and a non-null URL. On success the local BP log for the car
                // is deleted before the VOC is posted, and the VOC request replaces task as the
                // value passed on.
                if (task.getError() == null && task.getResult() != null) {
                    VocLogger.info("ACT_DeveloperObd", "Aws S3 Upload Success");
                    DeveloperObdActivity activity = owner.activity;
                    VocLogger.delBpLog(activity.carData.getCarNum());
                    String uploadFileUrl = (String) task.getResult();
                    String folder = "install-log/obd/" + activity.infoNode.getSerial() + "/";
                    String filePath = String.format(AppConstants.S3_FILE_PATH,
                            ServiceConfig.getCurrentApiPaths().s3BucketInstallLog, folder);
                    task = InfoApi.postInfoVoc(activity.carData.getCarNum(), activity.infoNode.getSerial(),
                            uploadFileUrl, filePath);
                } else {
                    VocLogger.info("ACT_DeveloperObd", "Aws S3 Upload Failed (reason : " + String.valueOf(task.getError()));
                }
                // On failure the incoming task is passed on unchanged, so a faulted upload keeps
                // its error and the following onSuccess toast stage is skipped.
                return task;
            }
            default -> {
                owner.activity.showToast("voc \uc804\uc1a1\uc5d0 \uc131\uacf5 \ud558\uc600\uc2b5\ub2c8\ub2e4.");
                return null;
            }
        }
    }
}
