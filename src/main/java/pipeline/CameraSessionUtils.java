package pipeline;

import camera.CameraSessionRef;

/**
 * Receives the session references that CriticalSectionTask passes on.
 */
public abstract class CameraSessionUtils {
    public abstract void onSessionRef(CameraSessionRef sessionRef);

    /** Hands the reference to utils. */
    public static void handleSessionRef(CameraSessionUtils utils, CameraSessionRef sessionRef) {
        // A null utils throws NullPointerException; a null sessionRef is passed on unchecked.
        utils.onSessionRef(sessionRef);
    }
}
