/*
 * Detector factory that turns text-recognizer options into a VisionDetector and picks the
 * detector's backend from the installed Google Play services APK version. A logger named after the
 * options' logging library is shared by the detector and the modern backend.
 */
package app.vision;

import android.content.Context;

import d7.DetectorFactory;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.mlkit.common.sdkinternal.MlKitContext;

import i4.MlLogger;
import i4.MlLoggerFactory;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public final class VisionDetectorFactory extends DetectorFactory {
    public final MlKitContext settingsModel;

    public VisionDetectorFactory(MlKitContext settingsModel) {
        this.settingsModel = settingsModel;
    }

    @Override
    public final Object createDetector(Object options) {
        // The cast requires options to be a TextRecognizerOptionsInterface; anything else throws
        // ClassCastException.
        TextRecognizerOptionsInterface visionOptions = (TextRecognizerOptionsInterface) options;
        MlLogger logger = MlLoggerFactory.getLogger(visionOptions.getLoggingLibraryName());
        boolean isFirstCall = VisionDetector.isFirstCall;
        Context appContext = settingsModel.getApplicationContext();
        // The legacy backend is chosen only when the version is below 204700000 and the options
        // are not thick-client. For example, version 204600000 with a thin client gives the legacy
        // backend, while a thick client always gets the modern one.
        VisionBackend visionBackend = GoogleApiAvailabilityLight.getInstance().getApkVersion(appContext) < 204700000 && !visionOptions.getIsThickClient()
                ? new LegacyVisionBackend(appContext)
                : new ModernVisionBackend(appContext, visionOptions, logger);
        return new VisionDetector(logger, visionBackend, visionOptions);
    }
}
