package gesture;

/**
 * Receives the start, each update and the end of a multi-touch gesture (pan, scale, rotate).
 */
public interface MultiTouchListener {

    /**
     * Returns false to decline the gesture; the detector then starts looking for one again.
     */
    boolean onMultiTouchStart(MultiTouchDetector detector);

    /**
     * Receives each update of a gesture whose start returned true.
     */
    void onMultiTouch(MultiTouchDetector detector);

    void onMultiTouchEnd(MultiTouchDetector detector);
}
