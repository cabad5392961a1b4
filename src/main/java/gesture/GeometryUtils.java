package gesture;

/**
 * Geometry helpers of the gesture detectors.
 */
public final class GeometryUtils {

    private GeometryUtils() {
    }

    /**
     * The angle in degrees from the second line (x3,y3)-(x4,y4) to the first (x1,y1)-(x2,y2). It
     * is not wrapped, so it lies between -360 and 360.
     */
    public static float angleBetweenLines(float x1, float y1, float x2, float y2,
            float x3, float y3, float x4, float y4) {
        double first = Math.atan2(y2 - y1, x2 - x1);
        double second = Math.atan2(y4 - y3, x4 - x3);
        // Example: first line along +x (0°), second along +y (90°) gives -90; swapping the lines
        // gives 90.
        return (float) Math.toDegrees(first - second);
    }
}
