package camera;

/**
 * A capture session that the camera keeps track of until it is closed.
 */
public interface CameraSessionRef {
}
