package pipeline;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * The camera whose torch CriticalSectionTask kind 10 turns on.
 */
public class TorchHolder {
    public Camera camera;

    /** The camera control that owns the torch control. */
    public interface Camera {
        TorchControl getTorchControl();
    }

    /** Turns the torch on or off and completes the completer when done. */
    public interface TorchControl {
        /**
         * When the torch change is done, the completer is completed, so a caller can wait on it.
         */
        void enableTorch(CallbackToFutureAdapter.Completer<?> completer, boolean on);
    }
}
