/*
 * Completion listener that copies only failures into another TaskCompletionSource and ignores
 * successful tasks. trySetException does not throw if that source is already complete.
 */
package app.location;

import java.util.Objects;

public final class TaskCompletionForwarder implements com.google.android.gms.tasks.OnCompleteListener {
    public final com.google.android.gms.tasks.TaskCompletionSource source;

    public TaskCompletionForwarder(com.google.android.gms.tasks.TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            // A failed task is expected to carry an exception; if it is null, a
            // NullPointerException is thrown here.
            Objects.requireNonNull(exception);
            this.source.trySetException(exception);
        }
    }
}
