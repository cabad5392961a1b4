package app.vision.text;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import detection.Detector;
import features.Feature;
import frames.ImageFrame;
import image.InputImage;
import modules.OptionalModule;
import tasks.PendingResult;

import java.nio.ByteBuffer;

/**
 * The interface of text recognizer provides basic text recognition methods. Note, the client need to call
 * {@link #close()} method to release resources when an instance of it is no longer used.
 */
public interface TextRecognizer extends Detector, OptionalModule {

    // TextRecognizer
    // //////////////////////////////////////////////////////////////////////////////////////////////////
    /** Runs text recognition on the input image. */
    PendingResult process(InputImage image);

    @Override
    PendingResult process(Bitmap bitmap, int rotationDegrees);

    @Override
    PendingResult process(Image mediaImage, int rotationDegrees);

    @Override
    PendingResult process(Image mediaImage, int rotationDegrees, Matrix matrix);

    /**
     * Runs text recognition on the input frame.
     */
    PendingResult process(ImageFrame byteBuffer);

    /**
     * The imageFormatInts value is passed straight through as the image format of the raw buffer.
     */
    @Override
    PendingResult process(
            ByteBuffer byteBuffer,
            int width,
            int height,
            int rotationDegrees,
            int imageFormatInts);

    /**
     * Closes the recognizer and releases its resources; also called on the ON_DESTROY lifecycle event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    void close();

    // Feature
    // //////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    Feature[] getOptionalFeatures();

    // Detector type
    // //////////////////////////////////////////////////////////////////////////////////////////////////
    /** Returns detector type. */
    @Override
    int getDetectorType();
}
