package app.location;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Task sources for the location calls made through a GoogleApiClient.
 */
public final class TaskUtils {
    private TaskUtils() {
    }

    /**
     * The operation gets its result when the task completes.
     */
    public static TaskCompletionSource toTask(GeofenceOperation operation) {
        // Delegates to GeofencingClient.toTask, so both give the same kind of task.
        return GeofencingClient.toTask(operation);
    }
}
