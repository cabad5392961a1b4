/*
 * Singleton continuation behaving like VoidContinuation: then disregards the incoming Task, never
 * reading its result or failure, and returns null.
 */
package app.location;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;

public final class VoidContinuationAlt implements Continuation {
    public static final VoidContinuationAlt INSTANCE = new VoidContinuationAlt();

    @Override
    public final Object then(Task task) {
        // reading the key initializes the client class
        var clientKey = LocationApiClient.CLIENT_KEY;
        return null;
    }
}
