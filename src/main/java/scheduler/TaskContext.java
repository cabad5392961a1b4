/*
 * Per-task context that supplies the task's mode and a hook TaskImpl calls in its finally block.
 */
package scheduler;

public interface TaskContext {
    void afterTask();

    int getTaskMode();
}
