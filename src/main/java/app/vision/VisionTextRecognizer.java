/*
 * Wraps a VisionDetector in MobileVisionBase, which runs the detector on the given executor. Both
 * process overloads go through processBase and return a Task that completes with the recognized
 * Text. The options are kept only to report which optional features the recognizer needs.
 */
package app.vision;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.odml.image.MlImage;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.common.internal.MobileVisionBase;
import com.google.mlkit.vision.interfaces.Detector;
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

import app.textrecognition.OcrFeatureMapper;
import app.vision.text.Text;
import app.vision.text.TextRecognizer;

import java.util.concurrent.Executor;

/**
 * The text recognizer that TextRecognizerFactory hands out: runs its detector on the given
 * executor.
 */
public final class VisionTextRecognizer extends MobileVisionBase<Text> implements TextRecognizer {
    /**
     * Read only by getOptionalFeatures.
     */
    public final TextRecognizerOptionsInterface options;

    public VisionTextRecognizer(VisionDetector detector, Executor executor, TextRecognizerOptionsInterface options) {
        // The base class takes ownership of the detector and executor and runs the detector's task
        // on that executor.
        super(detector, executor);
        this.options = options;
    }

    @Override
    public final Task<Text> process(InputImage image) {
        return processBase(image);
    }

    @Override
    public final Task<Text> process(MlImage image) {
        return processBase(image);
    }

    @Override
    public final Feature[] getOptionalFeatures() {
        // The feature list is whatever OcrFeatureMapper gives for these options.
        return OcrFeatureMapper.featuresFor(options);
    }

    @Override
    public final int getDetectorType() {
        // Marks this detector as a text recognizer, whatever its options.
        return Detector.TYPE_TEXT_RECOGNITION;
    }
}
