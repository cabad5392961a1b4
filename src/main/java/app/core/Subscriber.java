package app.core;

/**
 * Receives the end of a stream; TaskDispatcher kind 20 signals it.
 */
public interface Subscriber {
    /**
     * Marks the end of the stream; no value or error is passed.
     */
    void onCompleted();
}
