package app.surfaceprocessing;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

/**
 * Runs when the camera is done with an input surface of a surface processor: the texture and
 * surface are released and the processor counts one input fewer.
 */
public final class SurfaceProviderCallback implements Consumer<SurfaceRequest.Result> {
    public final SurfaceOutputHolder holder;
    public final SurfaceRequest request;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public SurfaceProviderCallback(SurfaceOutputHolder holder, SurfaceRequest request, SurfaceTexture surfaceTexture, Surface surface) {
        this.holder = holder;
        this.request = request;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public void accept(SurfaceRequest.Result result) {
        // The listener is removed before release, so no frame callback can reach a released
        // texture.
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        surface.release();
        // Lowered once per result, so this must run only once for each input surface.
        holder.inputSurfaceCount--;
    }
}
