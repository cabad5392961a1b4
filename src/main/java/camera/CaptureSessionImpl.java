package camera;

/**
 * A capture session reporting its lifecycle to a state callback.
 */
public abstract class CaptureSessionImpl implements CameraSessionRef {

    public abstract StateCallback getStateCallback();

    /** Called once the session has finished and released what it held. */
    public abstract void onSessionFinished(CaptureSessionImpl session);

    /** Receives the session's lifecycle events. */
    public abstract static class StateCallback {
        /**
         * Called with the session that has closed.
         */
        public abstract void onClosed(CaptureSessionImpl session);
    }
}
