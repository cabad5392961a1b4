package cameracore;

import camera.CameraSessionRef;

/**
 * Called with a camera session reference.
 */
public interface CameraSessionRefCallback {
    /**
     * Receives one session reference per call.
     */
    void run(CameraSessionRef sessionRef);
}
