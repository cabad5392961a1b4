package camera;

/**
 * States of a camera that a scheduled reopen checks.
 */
public enum CameraState {
    /** Waiting to be opened again after an error. */
    REOPENING,
    /** Waiting to be opened again because of a device quirk. */
    REOPENING_QUIRK
}
