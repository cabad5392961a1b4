/*
 * Each run reports to the callback once: a null result when the runnable returns, or the exception
 * when it throws.
 */
package app.concurrent;

/**
 * Runs a scheduled Runnable and reports its end or failure to the callback.
 */
public final class ScheduledRunnable implements Runnable {
    public final TaskScheduler scheduler;
    public final Runnable runnable;
    public final CompleterCallback callback;
    public final int kind;

    public ScheduledRunnable(TaskScheduler scheduler, Runnable runnable, CompleterCallback callback, int kind) {
        this.scheduler = scheduler;
        this.runnable = runnable;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            runnable.run();
            callback.set(null);
        } catch (Exception e) {
            callback.setException(e);
            // The exception is rethrown after it is reported, so whoever called run still sees the
            // failure. Errors that are not Exceptions skip the callback.
            throw e;
        }
    }
}
