package app.vision.text;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.mlkit.vision.interfaces.Detector;
import com.google.android.gms.common.Feature;
import com.google.android.odml.image.MlImage;
import com.google.mlkit.vision.common.InputImage;
import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.tasks.Task;

import java.nio.ByteBuffer;

/**
 * The interface of text recognizer provides basic text recognition methods. Note, the client need to call
 * {@link #close()} method to release resources when an instance of it is no longer used.
 */
public interface TextRecognizer extends Detector, OptionalModuleApi {

    // TextRecognizer
    // //////////////////////////////////////////////////////////////////////////////////////////////////
    /** Runs text recognition on the input image. */
    Task process(InputImage image);

    @Override
    Task process(Bitmap bitmap, int rotationDegrees);

    @Override
    Task process(Image mediaImage, int rotationDegrees);

    @Override
    Task process(Image mediaImage, int rotationDegrees, Matrix matrix);

    /**
     * Runs text recognition on the input frame.
     */
    Task process(MlImage byteBuffer);

    /**
     * The imageFormatInts value is passed straight through as the image format of the raw buffer.
     */
    @Override
    Task process(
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
