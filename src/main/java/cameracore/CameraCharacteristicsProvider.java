package cameracore;

import android.hardware.camera2.CameraCharacteristics;

/**
 * Looks up one camera characteristic.
 */
public interface CameraCharacteristicsProvider {
    /**
     * The result for one key is untyped; the caller casts it to the key's type.
     */
    Object get(CameraCharacteristics.Key key);
}
