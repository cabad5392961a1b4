package processing;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

/**
 * Completes the surface future with the request's result once the camera is done with the
 * surface.
 */
public final class SurfaceCompleterCallback implements Consumer<SurfaceRequest.Result> {
    public final CallbackToFutureAdapter.Completer<Object> completer;
    public final int kind;

    public SurfaceCompleterCallback(CallbackToFutureAdapter.Completer<Object> completer, int kind) {
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void accept(SurfaceRequest.Result result) {
        // The future's value is the Result itself, so listeners can read its result code, such as
        // whether the surface was used.
        completer.set(result);
    }
}
