package startup;

import android.content.BroadcastReceiver;

import bolts.Continuation;
import bolts.Task;

/**
 * Ends the receiver's asynchronous work once UpdateCallable has run, whatever its outcome.
 */
public final class UpdateContinuation implements Continuation {
    public final BroadcastReceiver.PendingResult pendingResult;
    public final int kind;

    public UpdateContinuation(BroadcastReceiver.PendingResult pendingResult, int kind) {
        this.pendingResult = pendingResult;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        // finish must be called exactly once, even after a failure, or the broadcast stays pending
        // until the system times it out.
        pendingResult.finish();
        return null;
    }
}
