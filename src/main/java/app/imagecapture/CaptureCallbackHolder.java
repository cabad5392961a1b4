package app.imagecapture;

import android.graphics.Bitmap;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

/**
 * A picture request's callback, told the final image, the postview bitmap or the failure.
 */
public final class CaptureCallbackHolder {
    /**
     * Final, so every report for this request goes to the same callback.
     */
    public final Callback callback;

    public CaptureCallbackHolder(Callback callback) {
        this.callback = callback;
    }

    /**
     * What a picture request reports.
     */
    public interface Callback {
        void onFinalResult(ImageProxy image);

        void onPostviewBitmapAvailable(Bitmap bitmap);

        void onProcessFailure(ImageCaptureException exception);
    }
}
