package camera;

/**
 * A scheduled reopen of a camera after it was closed by an error; it can be cancelled before it
 * runs.
 */
public final class CameraReopener {

    /**
     * Volatile so a cancel from another thread is seen when the reopen runs.
     */
    public volatile boolean cancelled;
    public final Callback callback;

    public CameraReopener(Callback callback) {
        this.callback = callback;
    }

    /** The camera's state callback that scheduled the reopen. */
    public abstract static class Callback {
        public final Camera camera;

        protected Callback(Camera camera) {
            this.camera = camera;
        }

        /** True when the camera must be opened even if the system reports it unavailable. */
        public abstract boolean shouldForceOpen();
    }

    /** The camera being reopened. */
    public abstract static class Camera {
        public volatile CameraState state;

        /**
         * fromScheduledReopen tells the camera the call comes from this reopen, not a direct open.
         */
        public abstract void forceOpen(boolean fromScheduledReopen);

        public abstract void tryOpen(boolean fromScheduledReopen);
    }
}
