package app.location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Receives a value the location service answers with, and completes the task with it.
 */
public class ResultListener {
    public final TaskCompletionSource source;

    public ResultListener(TaskCompletionSource source) {
        this.source = source;
    }

    public void onResult(Status status, Object value) {
        if (status.isSuccess()) {
            // The value goes to the task as given; on failure it is dropped.
            this.source.trySetResult(value);
        } else {
            this.source.trySetException(new ApiException(status));
        }
    }
}
