/*
 * Ties one camera capture to a future. Completion sets the completer with null, while a failure or
 * cancel sets an ImageCaptureException with its own error code. Only the first outcome reaches the
 * future, since the completer ignores later ones.
 */
package pipeline;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Completes the still-capture future when the capture it is added to ends.
 */
public final class CaptureCallbackAdapter extends CameraCaptureCallback {
    public final CallbackToFutureAdapter.Completer<Object> completer;

    public CaptureCallbackAdapter(CallbackToFutureAdapter.Completer<Object> completer) {
        this.completer = completer;
    }

    @Override
    public void onCaptureCompleted(int captureConfigId, CameraCaptureResult result) {
        // The value is null: callers learn only that the capture ended, not its result.
        completer.set(null);
    }

    @Override
    public void onCaptureFailed(int captureConfigId, CameraCaptureFailure failure) {
        // The CameraCaptureFailure details are dropped. The cause is null and only
        // ERROR_CAPTURE_FAILED is reported.
        completer.setException(new ImageCaptureException(ImageCapture.ERROR_CAPTURE_FAILED, "Capture request failed", null));
    }

    @Override
    public void onCaptureCancelled(int captureConfigId) {
        // A cancelled capture is reported as ERROR_CAMERA_CLOSED, so callers cannot tell it apart
        // from a closed camera by code alone.
        completer.setException(new ImageCaptureException(ImageCapture.ERROR_CAMERA_CLOSED, "Capture request is cancelled", null));
    }
}
