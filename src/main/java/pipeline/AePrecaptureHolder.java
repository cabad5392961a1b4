package pipeline;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * The camera and listener of an auto-exposure precapture step (CriticalSectionTask kind 4).
 */
public class AePrecaptureHolder {
    public Camera camera;
    public Listener listener;

    /** The camera control whose focus and metering control triggers the precapture. */
    public interface Camera {
        FocusMeteringControl getFocusMeteringControl();
    }

    /** Runs the auto-exposure precapture and completes the completer when it is done. */
    public interface FocusMeteringControl {
        /**
         * The wildcard lets any future's completer be passed; that future finishes only when the
         * control completes it.
         */
        void triggerAePrecapture(CallbackToFutureAdapter.Completer<?> completer);
    }

    /** Told that the precapture started. */
    public interface Listener {
        void onAePrecaptureStarted();
    }
}
