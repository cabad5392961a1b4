package app.jobs;

/**
 * Queued work that TaskDispatcher kind 13 cancels.
 */
public interface PendingQueue {
    /**
     * What cancelling does is up to each implementation.
     */
    void cancel();
}
