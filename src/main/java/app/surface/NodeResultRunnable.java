package app.surface;

/**
 * Told by TaskDispatcher kind 21 that its surface is no longer in use.
 */
public interface NodeResultRunnable {
    void onSurfaceNotInUse();
}
