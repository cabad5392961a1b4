package app.camera;

import android.os.HandlerThread;

import java.util.concurrent.Executor;

/**
 * The camera's worker thread and the executor that runs work on it; both are stopped together.
 */
public final class ThreadedExecutorHolder {
    public HandlerThread handlerThread;
    /**
     * Both fields start as null until the owner assigns them.
     */
    public Executor executor;
}
