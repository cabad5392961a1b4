package app.dualsurface;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

/**
 * Runs when a camera is done with an input surface of the two-camera processor: the texture and
 * surface are released and the processor counts one input fewer.
 */
public final class TextureListener implements Consumer<SurfaceRequest.Result> {
    public final TextureHolder holder;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public TextureListener(TextureHolder holder, SurfaceTexture surfaceTexture, Surface surface) {
        this.holder = holder;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public void accept(SurfaceRequest.Result result) {
        // The listener is cleared first, so that no frame callback reaches a released texture.
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        surface.release();
        // Lowered once for each call to accept.
        holder.inputSurfaceCount--;
    }
}
