package app.vision;

import android.os.SystemClock;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.sdkinternal.MLTask;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.common.internal.ImageUtils;
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

import i4.ErrorCode;
import i4.InferenceEventType;
import i4.MlLogger;

import app.vision.text.Text;

/**
 * The recognition task of one set of options: runs each image through its backend and logs every
 * call, successful or not.
 */
public final class VisionDetector extends MLTask<Text, InputImage> {
    /** True until a recognition has succeeded; shared by all detectors. */
    public static boolean isFirstCall = true;
    public static final ImageUtils imageConverter = ImageUtils.getInstance();

    public final MlLogger logger;
    public final VisionBackend backend;
    public final TextRecognizerOptionsInterface options;

    public VisionDetector(MlLogger logger, VisionBackend backend, TextRecognizerOptionsInterface options) {
        this.logger = logger;
        this.backend = backend;
        this.options = options;
    }

    /**
     * Synchronized like run and release, so on one detector a load never overlaps a recognition or
     * a release.
     */
    @Override
    public final synchronized void load() throws MlKitException {
        backend.load();
    }

    @Override
    protected final synchronized void release() {
        backend.release();
    }

    /**
     * Logs exactly once per MlKitException or success and rethrows the failure unchanged. Other
     * exceptions pass through unlogged and leave isFirstCall as it was.
     */
    @Override
    public final synchronized Text run(InputImage image) throws MlKitException {
        // elapsedRealtime is monotonic, so wall-clock changes cannot skew the logged duration.
        long startMs = SystemClock.elapsedRealtime();
        try {
            Text text = backend.recognize(image);
            log(startMs, ErrorCode.NO_ERROR, image);
            // Cleared after logging, so the first call's request still reports itself as first.
            isFirstCall = false;
            return text;
        } catch (MlKitException e) {
            log(startMs, ErrorCode.UNKNOWN_ERROR, image);
            throw e;
        }
    }

    /**
     * The duration covers only the backend call. For example, a start at 1000 ms and a log at 1042
     * ms reports 42.
     */
    private void log(long startMs, ErrorCode errorCode, InputImage image) {
        long elapsedMs = SystemClock.elapsedRealtime() - startMs;
        logger.log(new VisionRequest(this, elapsedMs, errorCode, image), InferenceEventType.ON_DEVICE_TEXT_DETECT);
    }
}
