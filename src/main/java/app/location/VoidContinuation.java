/*
 * Singleton task continuation that ignores the finished task's result and outcome and always
 * yields null as the continued task's result.
 */
package app.location;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;

public final class VoidContinuation implements Continuation {
    public static final VoidContinuation INSTANCE = new VoidContinuation();

    @Override
    public final Object then(Task task) {
        // reading the key initializes the client class
        var clientKey = LocationApiClient.CLIENT_KEY;
        return null;
    }
}
