package app.tasks;

/**
 * Work that TaskDispatcher kind 27 cancels, interrupting it if running.
 */
public interface CancellableTask {
    /**
     * true lets a running task be interrupted; false lets it run to its end.
     */
    boolean cancel(boolean mayInterruptIfRunning);
}
