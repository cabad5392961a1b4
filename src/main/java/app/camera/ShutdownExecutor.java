package app.camera;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * An executor that hands work to an executor service which can be shut down; the lock guards the
 * check and the shutdown.
 */
public final class ShutdownExecutor implements Executor {
    public final Object lock = new Object();
    public final ExecutorService delegate;

    public ShutdownExecutor(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        // Holding the lock keeps a shutdown made under it from slipping between the check and the
        // hand-off.
        synchronized (lock) {
            // Work submitted after shutdown is dropped silently instead of being rejected with an
            // exception.
            if (!delegate.isShutdown()) {
                delegate.execute(command);
            }
        }
    }
}
