package buttons;

import bolts.Continuation;
import bolts.Task;

/**
 * Waits the given time before the next step of a chain.
 */
public final class DelayContinuation implements Continuation {
    public final int delay;
    public final int kind;

    public DelayContinuation(int delay, int kind) {
        this.delay = delay;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        return Task.delay(delay);
    }
}
