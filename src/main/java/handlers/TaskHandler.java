package handlers;

/**
 * Handles the outcome of a task.
 */
public interface TaskHandler {
    void handle(TaskResult taskResult);
}
