package app.pipeline;

/**
 * Holds the capture state whose current session TaskDispatcher kind 7 tells that capture started.
 */
public class CaptureHolder {
    /**
     * Final, so every user sees the same state object. Only its current session changes.
     */
    public final CaptureState captureState = new CaptureState();

    /** The session being captured, if any. */
    public static class CaptureState {
        /**
         * Null while no session is being captured.
         */
        public CaptureSessionEntry currentCaptureSession;
    }

    /** One capture session and the listeners told about it. */
    public static class CaptureSessionEntry {
        public Listeners listeners;
    }

    /** Told when a capture of the session starts. */
    public interface Listeners {
        void onCaptureStarted();
    }
}
