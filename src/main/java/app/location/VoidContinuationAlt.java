package app.location;

import app.tasks.Task;
import app.tasks.TaskContinuation;

/**
 * Behaves the same as VoidContinuation: it ignores the task and always returns null.
 */
public final class VoidContinuationAlt implements TaskContinuation {
    public static final VoidContinuationAlt INSTANCE = new VoidContinuationAlt();

    @Override
    public final Object then(Task task) {
        // reading the key initializes the client class
        var clientKey = LocationApiClient.CLIENT_KEY;
        return null;
    }
}
