/*
 * Bridges the ResultSetter callback into a TaskCompletionSource, so a location call that reports
 * only a Status can be awaited as a Task.
 */
package app.location;

import app.apiclient.ResultSetter;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes a task from the status of a location call: empty on success, an ApiException
 * otherwise.
 */
public final class ResultHolder implements ResultSetter {
    public final TaskCompletionSource source;

    public ResultHolder(TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    public void setResult(Object result) {
        // The cast assumes every result is a Status; any other type throws ClassCastException.
        Status status = (Status) result;
        if (status.isSuccess()) {
            // trySetResult does not throw if the task has already completed, so a late second
            // status is ignored.
            this.source.trySetResult(null);
        } else {
            setFailedResult(status);
        }
    }

    @Override
    public void setFailedResult(Status status) {
        this.source.trySetException(new ApiException(status));
    }
}
