package pipeline;

import java.util.concurrent.Executor;

/**
 * A camera capture session; its work runs on executor.
 */
public class CaptureSession {
    /**
     * Session work runs on this executor, not on the caller's thread.
     */
    public Executor executor;
}
