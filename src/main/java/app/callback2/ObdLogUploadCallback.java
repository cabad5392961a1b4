/*
 * Two continuations share this class through fields set by each constructor. The MainActivity
 * constructor (mode 0) sends a key-power remote-control request for the car and chains
 * MainUpdateContinuation on the UI thread. The TaskCompletionSource constructor (mode 1) takes the
 * result of an OBD log upload to S3 and builds an InstallLogOBD record from the node, the OBD node
 * and the uploaded file name. It then completes the source with that record and posts it to the
 * server. Fields change meaning by mode: obdType holds CarData or an ObdFileType, and obdNode a
 * log message or the AlObdNode.
 */
package app.callback2;

import app.api.InfoApi;
import app.api.MainApi;
import bolts.Continuation;
import bolts.Task;
import bolts.TaskCompletionSource;
import app.bus.VocLogger;
import app.config2.ServiceConfig;
import app.config2.AppConstants;
import io.norsafen.activity.MainActivity;
import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlObdNode;
import io.norsafen.util.BoltsUtils;
import io.norsafen.vo.CarData;
import io.norsafen.vo.InstallLogOBD;
import io.norsafen.vo.Node;

import java.io.Serializable;

public final class ObdLogUploadCallback implements Continuation {
    public final int mode;
    /**
     * A MainActivity in mode 0 and a TaskCompletionSource in mode 1.
     */
    public final Object target;
    public final Node node;
    public final Serializable obdType;
    public final int resultCode;
    public final String carNum;
    public final Object obdNode;

    public ObdLogUploadCallback(TaskCompletionSource source, Node node, ALink.ObdFileType type, int resultCode, String carNum, AlObdNode obdNode) {
        mode = 1;
        this.target = source;
        this.node = node;
        this.obdType = type;
        this.resultCode = resultCode;
        this.carNum = carNum;
        this.obdNode = obdNode;
    }

    public ObdLogUploadCallback(MainActivity mainActivity, CarData carData, int keyPower, String command, Node achakeyNode, String logMessage) {
        mode = 0;
        this.target = mainActivity;
        this.obdType = carData;
        this.resultCode = keyPower;
        this.carNum = command;
        this.node = achakeyNode;
        this.obdNode = logMessage;
    }

    @Override
    public final Object then(Task task) {
        int code = this.resultCode;
        Serializable type = this.obdType;
        Object target = this.target;

        switch (mode) {
            case 0: {
                MainActivity mainActivity = (MainActivity) target;
                CarData carDataType = (CarData) type;
                // Needs both an achakey node and a connected node on the car; their serials plus
                // the key power value form the request.
                MainApi.remoteControlKeyPower(carDataType.getCarNum(), carDataType.getAchakeyNode().getSerial(), carDataType.getConnectedNode().getSerial(), code)
                        .continueWith(new MainUpdateContinuation(mainActivity, carDataType, carNum, node, (String) this.obdNode), Task.UI_THREAD_EXECUTOR)
                        .continueWith(BoltsUtils.getResultContinuation(mainActivity));
                // Returns null at once; the request chain runs on its own and its outcome is not
                // handed back through this task.
                return null;
            }
            default: {
                Exception error = task.getError();
                TaskCompletionSource source = (TaskCompletionSource) target;

                if (error == null && task.getResult() != null) {
                    VocLogger.info("ACT_BaseActivity", "Aws S3 Upload Success");

                    // The task result is the uploaded log file name; report it as an OBD install log
                    String fileName = (String) task.getResult();

                    // Builds the folder part of the log path; a node serial of 1234 gives
                    // install-log/obd/1234/, which fills the second slot of S3_FILE_PATH.
                    StringBuilder sb = new StringBuilder();
                    sb.append("install-log/obd/");
                    sb.append(node.getSerial());
                    sb.append("/");

                    InstallLogOBD installLogOBD = new InstallLogOBD();
                    // Stores the file type's enum name as the result type and the numeric code as
                    // text, so code 3 becomes "3".
                    installLogOBD.setResultType(((ALink.ObdFileType) type).name());
                    installLogOBD.setResultCd(String.valueOf(code));
                    installLogOBD.setCarNum(carNum);
                    installLogOBD.setDeviceId(node.getDeviceId());
                    AlObdNode obdNode = (AlObdNode) this.obdNode;
                    installLogOBD.setFbpCode(obdNode.getCarCode());
                    installLogOBD.setFbpDbVer(obdNode.getDbVersion());
                    // Assumes the node has feature "02"; that feature's id and both firmware
                    // versions are copied into the record.
                    Node.Feature feature = node.getFeature("02");
                    installLogOBD.setFeatureId(feature.getFeatureId());
                    installLogOBD.setFirmwareDisplayVer(feature.getFirmwareDisplayVer());
                    installLogOBD.setFirmwareVer(feature.getFirmwareVer());
                    installLogOBD.setInstallerTypeCd("100");
                    installLogOBD.setLogFileName(fileName);
                    // The bucket name comes from whichever API paths ServiceConfig currently has
                    // selected.
                    installLogOBD.setLogFilePath(String.format(AppConstants.S3_FILE_PATH, ServiceConfig.getCurrentApiPaths().s3BucketInstallLog, sb.toString()));

                    // The source is completed before the server post starts, so anyone waiting on
                    // it gets the record whatever the post's outcome.
                    source.setResult(installLogOBD);
                    InfoApi.postInstallLog(node.getSerial(), installLogOBD);

                } else {
                    // A null result with no error reaches here too, and the reason is then logged
                    // as null.
                    VocLogger.info("ACT_BaseActivity", "Aws S3 Upload Failed (reason : " + String.valueOf(error));
                    // trySetCancelled does not throw if the source is already completed, and
                    // waiters see a cancelled task rather than an error.
                    source.trySetCancelled();
                }
                return task;
            }
        }
    }
}
