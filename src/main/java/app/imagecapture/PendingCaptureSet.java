package app.imagecapture;

import java.util.HashSet;
import java.util.Set;

/**
 * The picture requests not yet finished.
 */
public final class PendingCaptureSet {
    /**
     * A HashSet, so each request is held at most once and iteration order is not defined.
     */
    public final Set<PendingCapture> captures = new HashSet<>();
}
