package app.common;

/**
 * Tells whether a client is connected.
 */
public interface ConnectionState {
    /**
     * Reports the state at the moment of the call; it may change right after.
     */
    boolean isConnected();
}
