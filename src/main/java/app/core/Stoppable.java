package app.core;

/**
 * Something TaskDispatcher kind 6 stops.
 */
public interface Stoppable {
    /**
     * What stopping does is up to each implementation.
     */
    void stop();
}
