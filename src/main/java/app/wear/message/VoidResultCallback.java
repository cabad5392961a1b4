/*
 * Completes a Task that carries no value from a Status. Codes 0 and 4001 both count as success and
 * set a null result; any other code fails the task with an ApiException wrapping the status.
 */
package app.wear.message;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class VoidResultCallback implements BaseImplementation.ResultHolder {
    public final TaskCompletionSource taskSource;

    public VoidResultCallback(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void setFailedResult(Status status) {
        ApiException apiException = new ApiException(status);
        this.taskSource.setException(apiException);
    }

    @Override
    public final void setResult(Object object) {
        // The cast assumes the delivered result is a Status.
        Status status = (Status) object;
        int statusCode = status.getStatusCode();
        if (statusCode != 0 && statusCode != 4001) {
            setFailedResult(status);
        } else {
            this.taskSource.setResult(null);
        }
    }
}
