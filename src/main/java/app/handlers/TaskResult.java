package app.handlers;

/**
 * The result a TaskHandler is handed.
 */
public interface TaskResult {
    /**
     * The task's value, returned as a plain Object.
     */
    Object get();
}
