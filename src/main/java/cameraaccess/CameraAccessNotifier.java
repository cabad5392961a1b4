package cameraaccess;

import android.hardware.camera2.CameraManager;

/**
 * Passes the system's camera access priority changes on to the camera availability callback.
 */
public final class CameraAccessNotifier {

    public final CameraManager.AvailabilityCallback callback;

    public CameraAccessNotifier(CameraManager.AvailabilityCallback callback) {
        this.callback = callback;
    }

    public static void onCameraAccessPrioritiesChanged(CameraAccessNotifier notifier) {
        // Forwards straight to the callback with no filtering; notifier must not be null.
        notifier.callback.onCameraAccessPrioritiesChanged();
    }
}
