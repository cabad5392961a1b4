package pipeline;

/**
 * A reference to an open camera session, handed to CameraSessionUtils.
 */
public interface CameraSessionRef {
}
