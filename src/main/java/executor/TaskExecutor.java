package executor;

import java.util.concurrent.Executor;

/**
 * The executors that the messaging callbacks continue their tasks on, one per mode. Mode 0 (the
 * only one used) runs each task at once on the thread that completes the previous one.
 */
public final class TaskExecutor implements Executor {
    public final int mode;

    public TaskExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public void execute(Runnable runnable) {
        // Runs inline on the calling thread, so an exception from the task reaches the caller.
        runnable.run();
    }
}
