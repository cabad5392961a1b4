package app.surfaceprocessing;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.processing.OpenGlRenderer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * A surface processor: camera frames arrive on an input texture and the renderer draws them to
 * the registered output surfaces, on the processor's own thread.
 */
public final class SurfaceOutputHolder implements SurfaceTexture.OnFrameAvailableListener {
    public final Executor executor;
    public final Handler handler;
    public final OpenGlRenderer renderer;
    /**
     * Insertion-ordered, so outputs are rendered in the order they were added.
     */
    public final Map<SurfaceOutput, Surface> outputSurfaces = new LinkedHashMap<>();
    public final List<OutputListener> outputListeners = new ArrayList<>();
    /**
     * The count of live input surfaces. SurfaceProviderCallback lowers it by one for each released
     * input.
     */
    public int inputSurfaceCount;

    public SurfaceOutputHolder(Executor executor, Handler handler, OpenGlRenderer renderer) {
        this.executor = executor;
        this.handler = handler;
        this.renderer = renderer;
    }

    /**
     * updateTexImage needs the renderer's GL context current on the calling thread, so frames must
     * be delivered on the processor's thread.
     */
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Latches the new frame into the input texture the renderer draws from.
        surfaceTexture.updateTexImage();
        // One output matrix serves every output; updateTransformMatrix overwrites it for each
        // output before render.
        float[] textureMatrix = new float[16];
        float[] surfaceOutputMatrix = new float[16];
        surfaceTexture.getTransformMatrix(textureMatrix);
        for (Map.Entry<SurfaceOutput, Surface> entry : outputSurfaces.entrySet()) {
            entry.getKey().updateTransformMatrix(surfaceOutputMatrix, textureMatrix);
            // Every output is drawn with the same frame and the same timestamp.
            renderer.render(surfaceTexture.getTimestamp(), surfaceOutputMatrix, entry.getValue());
        }
    }
}
