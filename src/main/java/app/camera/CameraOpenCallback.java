package app.camera;

/**
 * Told by TaskDispatcher kind 25 that a camera can be opened.
 */
public interface CameraOpenCallback {
    /**
     * Carries no arguments; the implementer decides what to open.
     */
    void onOpenAvailable();
}
