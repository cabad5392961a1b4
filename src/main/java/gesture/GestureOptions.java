/*
 * Holds the thresholds unchanged once built; nothing here checks their sign or range.
 */
package gesture;

/**
 * Pixel thresholds shared by the gesture detectors.
 */
public class GestureOptions {
    public final int slop;
    public final int minSlop;
    public final int minTouchSize;
    public final int minSpan;
    public final int moveThreshold;
    public final int tapSlop;
    public final int maxVerticalSlop;
    public final int moveScale;

    /**
     * All eight parameters are ints, so the compiler will not catch two swapped arguments; callers
     * must pass them in exactly this order.
     */
    public GestureOptions(int slop, int minSlop, int minTouchSize, int minSpan, int moveThreshold,
            int tapSlop, int maxVerticalSlop, int moveScale) {
        this.slop = slop;
        this.minSlop = minSlop;
        this.minTouchSize = minTouchSize;
        this.minSpan = minSpan;
        this.moveThreshold = moveThreshold;
        this.tapSlop = tapSlop;
        this.maxVerticalSlop = maxVerticalSlop;
        this.moveScale = moveScale;
    }
}
