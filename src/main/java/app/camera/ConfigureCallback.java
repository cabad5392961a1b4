package app.camera;

/**
 * Told by TaskDispatcher kind 26 that a capture session can be configured.
 */
public interface ConfigureCallback {
    /**
     * Carries no arguments; the implementer must already hold what it configures.
     */
    void onConfigureAvailable();
}
