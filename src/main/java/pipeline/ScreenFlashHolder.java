package pipeline;

/**
 * The flash control and camera of a screen-flash capture step (CriticalSectionTask kind 9).
 */
public class ScreenFlashHolder {
    public FlashControl flashControl;
    public Camera camera;

    /** Tells whether the flash is driven through torch mode. */
    public interface FlashControl {
        boolean shouldUseFlashModeTorch();
    }

    /** Turns the torch on or off without reporting back. */
    public interface Camera {
        /**
         * Unlike TorchHolder's enableTorch, this takes no completer, so nothing waits for the
         * torch to change.
         */
        void enableTorchInternal(boolean on);
    }
}
