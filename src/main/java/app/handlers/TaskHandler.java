package app.handlers;

/**
 * Handles the result of a finished task.
 */
public interface TaskHandler {
    /**
     * Called with the result once its task has finished.
     */
    void handle(TaskResult result);
}
