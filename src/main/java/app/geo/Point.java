package app.geo;

/**
 * A point on a plane, as PointCreator reads it: x, then y.
 */
public final class Point {
    /**
     * Immutable: both coordinates are final and set once.
     */
    public final double x;
    public final double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
