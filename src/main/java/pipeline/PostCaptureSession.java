package pipeline;

/**
 * A capture pipeline step with work to run after the still capture.
 */
public interface PostCaptureSession {
    /**
     * Called after the still capture has been taken, not before it.
     */
    void executePostCapture();
}
