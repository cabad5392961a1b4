package listenable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Marks the work as finished when its future is cancelled, so the queued work no longer runs.
 */
public final class CancelSignal implements Runnable {
    public final AtomicBoolean completed;
    public final int kind;

    public CancelSignal(AtomicBoolean completed, int kind) {
        this.completed = completed;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A CancellationRunnable holding the same flag then returns without invoking its callback.
        completed.set(true);
    }
}
