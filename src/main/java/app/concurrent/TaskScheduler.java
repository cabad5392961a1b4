package app.concurrent;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Holds the executor that runs scheduled work.
 */
public class TaskScheduler {
    /**
     * Set once at construction and shared by whatever holds this scheduler.
     */
    public final ScheduledExecutorService executor;

    public TaskScheduler(ScheduledExecutorService executor) {
        this.executor = executor;
    }
}
