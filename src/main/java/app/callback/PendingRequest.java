package app.callback;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A request waiting for its work to finish; the task of taskSource completes when it is finished.
 */
public final class PendingRequest {

    /**
     * Final, so everyone waiting on this request holds the same task.
     */
    public final TaskCompletionSource<Void> taskSource = new TaskCompletionSource<>();
}
