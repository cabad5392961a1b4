package cameracore;

import android.hardware.camera2.CameraCharacteristics;

/**
 * A camera's characteristics, read one key at a time.
 */
public interface CameraCharacteristicsCompat {
    /**
     * The value for one key comes back untyped, so callers cast it.
     */
    Object get(CameraCharacteristics.Key key);
}
