package camera;

/**
 * Work that runs after a still capture has completed.
 */
public interface PostCaptureSession {

    void executePostCapture();
}
