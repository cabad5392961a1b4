package app.vision;

import android.content.Context;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

import i4.MlLogger;

import app.vision.text.Text;

/**
 * The backend for the text recognition module named by the options. That module is not part of
 * this app, so loading ends as ML Kit does when a module is missing.
 */
public final class ModernVisionBackend implements VisionBackend {
    public final Context context;
    public final TextRecognizerOptionsInterface options;
    public final MlLogger logger;

    public ModernVisionBackend(Context context, TextRecognizerOptionsInterface options, MlLogger logger) {
        this.context = context;
        this.options = options;
        this.logger = logger;
    }

    /**
     * Always throws UNAVAILABLE, and the message names the module id taken from the options.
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
     * Nothing is ever loaded, so release frees nothing and may be called any number of times.
     */
    @Override
    public final void release() {
    }

    private MlKitException unavailable() {
        return new MlKitException("The text recognition module " + options.getModuleId() + " is not available.", MlKitException.UNAVAILABLE);
    }
}
