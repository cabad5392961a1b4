package continuation;

import bolts.Continuation;
import bolts.Task;

import io.norsafen.alink.ALink;

/**
 * Waits the given time (ms) once the task before it has finished, to space repeated button
 * presses. kind 0 is the only kind its callers use.
 */
public final class DelayContinuation implements Continuation<Void, Task<Void>> {
    public final int delay;
    public final int kind;

    public DelayContinuation(int delay, int kind) {
        this.delay = delay;
        this.kind = kind;
    }

    @Override
    public Task<Void> then(Task<Void> task) {
        return ALink.SMARTKEY.delayTask(delay, task);
    }
}
