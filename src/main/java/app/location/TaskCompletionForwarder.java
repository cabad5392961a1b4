package app.location;

import java.util.Objects;

public final class TaskCompletionForwarder implements tasks.CompleteListener {
    public final tasks.TaskCompletionSource source;

    public TaskCompletionForwarder(tasks.TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    public final void onComplete(tasks.Task task) {
        // Only failure is forwarded, so a successful task leaves the source untouched.
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            // A failed task must carry an exception, otherwise this throws.
            Objects.requireNonNull(exception);
            this.source.trySetException(exception);
        }
    }
}
