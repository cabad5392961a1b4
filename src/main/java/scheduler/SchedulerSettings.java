package scheduler;

import kotlinx.coroutines.scheduling.TasksKt;

/**
 * The scheduler's sizes and name, taken from the coroutines library's own settings, and the two
 * task contexts: mode 0 for CPU work, mode 1 for work that may block.
 */
public final class SchedulerSettings {
    /**
     * These values are read once at class load; later changes to the library's settings are not
     * seen here.
     */
    public static final int CORE_POOL_SIZE = TasksKt.CORE_POOL_SIZE;
    public static final int MAX_POOL_SIZE = TasksKt.MAX_POOL_SIZE;
    public static final long IDLE_WORKER_KEEP_ALIVE_NS = TasksKt.IDLE_WORKER_KEEP_ALIVE_NS;
    public static final String DEFAULT_SCHEDULER_NAME = TasksKt.DEFAULT_SCHEDULER_NAME;

    /**
     * The contexts differ only in mode: 0 for CPU work, 1 for work that may block.
     */
    public static final TaskContext NonBlockingContext = new TaskContextImpl(0);
    public static final TaskContext BlockingContext = new TaskContextImpl(1);

    private SchedulerSettings() {
    }
}
