package app.dualsurface;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.processing.concurrent.DualOpenGlRenderer;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * A surface processor for two cameras: frames arrive on a primary and a secondary input texture
 * and the renderer draws both to the registered output surfaces.
 */
public final class TextureHolder implements SurfaceTexture.OnFrameAvailableListener {
    public final Executor executor;
    public final Handler handler;
    public final DualOpenGlRenderer renderer;
    /**
     * A LinkedHashMap, so the outputs iterate in the order they were registered.
     */
    public final Map<SurfaceOutput, Surface> outputSurfaces = new LinkedHashMap<>();
    /**
     * Counts the input surfaces still held; TextureListener lowers it by one per release.
     */
    public int inputSurfaceCount;
    /**
     * May be null; onFrameAvailable then latches only the texture it was given.
     */
    public SurfaceTexture primaryTexture;
    public SurfaceTexture secondaryTexture;

    public TextureHolder(Executor executor, Handler handler, DualOpenGlRenderer renderer) {
        this.executor = executor;
        this.handler = handler;
        this.renderer = renderer;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // The secondary texture's frames drive drawing; the primary one is latched with it.
        if (primaryTexture != null) {
            primaryTexture.updateTexImage();
        }
        // Like the call above, this needs the texture's GL context current on the calling thread.
        surfaceTexture.updateTexImage();
    }
}
