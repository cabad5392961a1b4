/*
 * Runnable unit of scheduled work that carries its submission time and a TaskContext.
 */
package scheduler;

public abstract class Task implements Runnable {
    public long submissionTime;
    public TaskContext taskContext;

    public Task() {
        // Defaults to submission time 0 and the non-blocking context.
        this(0L, SchedulerSettings.NonBlockingContext);
    }

    public Task(long submissionTime, TaskContext taskContext) {
        this.submissionTime = submissionTime;
        this.taskContext = taskContext;
    }

    public final int getMode$kotlinx_coroutines_core() {
        // The mode comes from the context, so tasks sharing a context share a mode.
        return this.taskContext.getTaskMode();
    }
}
