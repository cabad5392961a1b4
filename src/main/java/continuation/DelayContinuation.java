package continuation;

import bolts.Continuation;
import bolts.Task;

import io.norsafen.alink.ALink;

/**
 * Waits the given time (ms) once the task before it has finished, to space repeated button
 * presses: kind 0 through ALink.SMARTKEY's chain, kind 1 (ALinkUtils.SmartKeyUtils) as a plain
 * delay.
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
        // Task.delay ignores the previous task. Only kind 0 hands it to the SMARTKEY chain, and
        // any other kind is a plain delay.
        return kind == 0 ? ALink.SMARTKEY.delayTask(delay, task) : Task.delay(delay);
    }
}
