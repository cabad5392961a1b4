package d7;

import com.google.mlkit.common.sdkinternal.LazyInstanceMap;

/**
 * Makes one detector per options and keeps it, so that recognizers asked for with equal options
 * share their detector.
 */
public abstract class DetectorFactory extends LazyInstanceMap<Object, Object> {
    public abstract Object createDetector(Object options);

    @Override
    protected final Object create(Object options) {
        // LazyInstanceMap calls this only for options it has no instance for yet.
        return createDetector(options);
    }
}
