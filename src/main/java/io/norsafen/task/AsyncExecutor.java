package io.norsafen.task;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A task handed to the shared background executor; runTask() does its work there.
 */
public final class AsyncExecutor {

    /** One background thread, so tasks run in the order they were handed over. */
    public static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private final Runnable task;

    public AsyncExecutor(Runnable task) {
        this.task = task;
    }

    public void runTask() {
        task.run();
    }
}
