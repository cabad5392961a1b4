package app.concurrent;

/**
 * Told when a scheduled piece of work has finished or failed.
 */
public interface CompleterCallback {
    /**
     * Given the work's result; ScheduledRunnable always passes null here.
     */
    void set(Object result);

    void setException(Throwable error);
}
