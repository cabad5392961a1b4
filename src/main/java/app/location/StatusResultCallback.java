/*
 * Turns a finished Task into a Status result on a GeofenceOperation. Success gives RESULT_SUCCESS,
 * a cancelled task gives RESULT_CANCELED, and an ApiException gives its own status. Any other
 * failure gives RESULT_INTERNAL_ERROR.
 */
package app.location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import app.apiclient.ResultSetter;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class StatusResultCallback
implements OnCompleteListener {
    public final GeofenceOperation operation;

    public StatusResultCallback(GeofenceOperation geofenceOperation) {
        this.operation = geofenceOperation;
    }

    @Override
    public final void onComplete(Task task) {
        boolean successful = task.isSuccessful();
        // The operation is used through ResultSetter, which supplies both setResult and
        // setFailedResult.
        ResultSetter resultSetter = this.operation;
        if (successful) {
            resultSetter.setResult(Status.RESULT_SUCCESS);
            return;
        }
        if (task.isCanceled()) {
            resultSetter.setFailedResult(Status.RESULT_CANCELED);
            return;
        }
        // getException is read only after success and cancellation are ruled out, when the task
        // has failed.
        Exception exception = task.getException();
        // The service's own status is kept unchanged, so a caller sees the exact code the
        // ApiException carried.
        if (exception instanceof ApiException) {
            Status status = ((ApiException)exception).getStatus();
            resultSetter.setFailedResult(status);
            return;
        }
        // Any non-ApiException failure, including a null exception, ends up as an internal error.
        resultSetter.setFailedResult(Status.RESULT_INTERNAL_ERROR);
    }
}
