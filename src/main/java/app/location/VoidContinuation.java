package app.location;

import app.tasks.Task;
import app.tasks.TaskContinuation;

/**
 * Shared stateless continuation; it ignores the finished task and always yields null.
 */
public final class VoidContinuation implements TaskContinuation {
    public static final VoidContinuation INSTANCE = new VoidContinuation();

    @Override
    public final Object then(Task task) {
        // reading the key initializes the client class
        var clientKey = LocationApiClient.CLIENT_KEY;
        return null;
    }
}
