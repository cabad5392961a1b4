package app.vision;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;

import app.vision.text.Text;

/**
 * A text recognition engine that a detector hands its images to.
 */
public interface VisionBackend {
    /**
     * Failures come as MlKitException. VisionDetector logs failures of recognize as UNKNOWN_ERROR
     * and rethrows them.
     */
    void load() throws MlKitException;

    Text recognize(InputImage image) throws MlKitException;

    void release();
}
