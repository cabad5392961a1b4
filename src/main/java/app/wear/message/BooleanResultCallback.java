/*
 * Completes a Task<Boolean> from a Status delivered by the service. Code 0 gives true, code 4002
 * gives false, and any other code fails the task with an ApiException wrapping the status.
 */
package app.wear.message;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class BooleanResultCallback implements BaseImplementation.ResultHolder {
    public final TaskCompletionSource taskSource;

    public BooleanResultCallback(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void setFailedResult(Status status) {
        ApiException apiException = new ApiException(status);
        this.taskSource.setException(apiException);
    }

    @Override
    public final void setResult(Object object) {
        // The cast assumes the delivered result is a Status; any other type throws
        // ClassCastException.
        Status status = (Status) object;
        int statusCode = status.getStatusCode();

        if (statusCode == 0) {
            this.taskSource.setResult(Boolean.TRUE);
        } else if (statusCode == 4002) {
            this.taskSource.setResult(Boolean.FALSE);
        } else {
            // Any other code, for example 13, ends the task exceptionally rather than with false.
            setFailedResult(status);
        }
    }
}
