package app.apiclient;

/**
 * A call waiting for its client, with the callback to tell when it completes.
 */
public final class ClientRecord {
    /**
     * Told when the waiting call completes.
     */
    public Object callback;
}
