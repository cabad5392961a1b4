package cameraaccess;

/**
 * A change of the camera access priorities, to be reported through its notifier.
 */
public final class CameraAccessEvent {

    /**
     * The notifier whose callback receives this change.
     */
    public final CameraAccessNotifier notifier;

    public CameraAccessEvent(CameraAccessNotifier notifier) {
        this.notifier = notifier;
    }
}
