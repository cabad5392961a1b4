/*
 * TaskContext that carries only a fixed mode number.
 */
package scheduler;

public final class TaskContextImpl implements TaskContext {
    public final int taskMode;

    /**
     * No work is needed after a task, so this does nothing.
     */
    @Override
    public void afterTask() {
    }

    public TaskContextImpl(int taskMode) {
        this.taskMode = taskMode;
    }

    @Override
    public int getTaskMode() {
        return this.taskMode;
    }
}
