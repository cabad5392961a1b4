package app.vision;

import android.content.Context;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;

import app.vision.text.Text;

/**
 * The backend for older Play services versions, which recognize text in their own vision module.
 * That module is not part of this app, so loading ends as ML Kit does when a module is missing.
 */
public final class LegacyVisionBackend implements VisionBackend {
    public final Context context;

    public LegacyVisionBackend(Context context) {
        this.context = context;
    }

    /**
     * Always throws UNAVAILABLE, so a detector built on this backend never loads or recognizes
     * anything.
     */
    @Override
    public final void load() throws MlKitException {
        throw unavailable();
    }

    @Override
    public final Text recognize(InputImage image) throws MlKitException {
        throw unavailable();
    }

    /**
     * Nothing is ever loaded, so there is nothing to free.
     */
    @Override
    public final void release() {
    }

    private MlKitException unavailable() {
        return new MlKitException("The Play services text recognition module is not available.", MlKitException.UNAVAILABLE);
    }
}
