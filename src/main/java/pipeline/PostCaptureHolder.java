package pipeline;

/**
 * Holds the session whose post-capture work CriticalSectionTask kind 5 runs.
 */
public class PostCaptureHolder {
    public PostCaptureSession session;
}
