package app.callback;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * One intent handed to a service, and the completion set when the service is done with it (or
 * when TaskDispatcher kind 2 gives up waiting).
 */
public class IntentTask {
    public final Intent intent;
    /**
     * Completes only once: setResult throws when it is already set, trySetResult does not.
     */
    public final TaskCompletionSource<Void> completion = new TaskCompletionSource<>();

    public IntentTask(Intent intent) {
        this.intent = intent;
    }
}
