package app.apiclient;

/**
 * A client that keeps the transforms started on its results until each has run.
 */
public interface ApiClient {
    /**
     * Called once a transform has run, so the client no longer keeps it.
     */
    void removeTransform(TransformedResult transform);
}
