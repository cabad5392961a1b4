package flash;

import androidx.camera.core.ImageCapture;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Completes the screen-flash UI future once the app reports the flash UI applied.
 */
public final class FlashUiCallback implements ImageCapture.ScreenFlashListener {
    public final CallbackToFutureAdapter.Completer<Object> completer;
    public final int kind;

    public FlashUiCallback(CallbackToFutureAdapter.Completer<Object> completer, int kind) {
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void onCompleted() {
        // The future carries no value; a second call does not change it, because a completer
        // completes only once.
        completer.set(null);
    }
}
