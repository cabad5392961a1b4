package app.vision;

import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

import app.vision.text.TextRecognizer;

/**
 * Makes the text recognizers handed out by TextRecognizers, from the detector of their options and
 * the executor those options ask for.
 */
public final class TextRecognizerFactory {
    public final VisionDetectorFactory detectorFactory;
    public final ExecutorSelector executorSelector;

    public TextRecognizerFactory(VisionDetectorFactory detectorFactory, ExecutorSelector executorSelector) {
        this.detectorFactory = detectorFactory;
        this.executorSelector = executorSelector;
    }

    /**
     * The detector factory must give a VisionDetector for these options, or the cast fails with
     * ClassCastException. Each call builds a new recognizer.
     */
    public final TextRecognizer zza(TextRecognizerOptionsInterface options) {
        VisionDetector detector = (VisionDetector) detectorFactory.get(options);
        // Options without an executor of their own get ML Kit's default one.
        return new VisionTextRecognizer(detector, executorSelector.getExecutorToUse(options.getExecutor()), options);
    }
}
