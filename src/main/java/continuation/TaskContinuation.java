package continuation;

import app.api.S3Uploader;
import app.bus.VocLogger;

import bolts.Continuation;
import bolts.Task;

import java.io.File;

/**
 * Steps of sending the app log when the server asks for it by push: 18 uploads the zipped log
 * file, 19 logs the key it was stored under.
 */
public final class TaskContinuation implements Continuation {
    public final int kind;

    public TaskContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        // Any kind other than 18 takes the logging step, not only 19.
        if (kind == 18) {
            return S3Uploader.uploadAppLogToS3((File) task.getResult());
        }
        VocLogger.info("SVC_FCM", "app log uploaded: " + task.getResult());
        // The stored key is passed on unchanged to the next step.
        return Task.forResult(task.getResult());
    }
}
