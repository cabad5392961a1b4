package app.surfacecallbacks;

import android.view.Surface;

import androidx.camera.core.SurfaceOutput;
import androidx.core.util.Consumer;

import app.dualsurface.TextureHolder;
import app.surfaceprocessing.SurfaceOutputHolder;

/**
 * Runs when an output surface of a surface processor asks to be closed: the renderer stops
 * drawing to it and the output is closed. Mode 1 is for the one-camera processor, 2 (or any other
 * mode) for the two-camera one.
 */
public final class SurfaceCallback implements Consumer<SurfaceOutput.Event> {
    public final int mode;
    public final Object holder;
    public final SurfaceOutput output;

    public SurfaceCallback(int mode, Object holder, SurfaceOutput output) {
        this.mode = mode;
        this.holder = holder;
        this.output = output;
    }

    @Override
    public void accept(SurfaceOutput.Event event) {
        // Both branches take the same steps and differ only in the holder's class. The holder must
        // match the mode, or the cast throws ClassCastException.
        switch (mode) {
            case 1: {
                SurfaceOutputHolder processor = (SurfaceOutputHolder) holder;
                Surface surface = processor.outputSurfaces.remove(output);
                // remove returns null when this output was already taken out, so a repeated close
                // request never unregisters the surface twice.
                if (surface != null) {
                    processor.renderer.unregisterOutputSurface(surface);
                }
                break;
            }
            default: {
                TextureHolder processor = (TextureHolder) holder;
                Surface surface = processor.outputSurfaces.remove(output);
                if (surface != null) {
                    processor.renderer.unregisterOutputSurface(surface);
                }
                break;
            }
        }
        // Closed in every mode, even when the output was no longer registered.
        output.close();
    }
}
