package camera;

import java.util.ArrayList;
import java.util.List;

/**
 * Callbacks waiting for a camera session, run together once the session is ready.
 */
public final class CameraSessionUtils {

    public final List<Runnable> callbacks = new ArrayList<>();

    /** Runs the waiting callbacks in the order they were added; each runs once. */
    public static void executeCallbacks(CameraSessionUtils utils) {
        List<Runnable> pending;
        // Callbacks run on a copy outside the lock, so one that adds another doesn't disturb
        // iteration.
        synchronized (utils.callbacks) {
            pending = new ArrayList<>(utils.callbacks);
            utils.callbacks.clear();
        }
        for (Runnable callback : pending) {
            callback.run();
        }
    }
}
