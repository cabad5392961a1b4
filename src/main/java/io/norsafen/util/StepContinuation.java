package io.norsafen.util;

import bolts.Continuation;
import bolts.Task;

/**
 * Ends a step of a retry chain: hands on its outcome (done, failed or cancelled) without its
 * result.
 */
public final class StepContinuation implements Continuation {
    /**
     * Kept as given; then gives the same answer for every kind.
     */
    public final int kind;

    public StepContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        // The new task keeps the faulted or cancelled state and the error but drops the result.
        return task.makeVoid();
    }
}
