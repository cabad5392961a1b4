/*
 * Immutable width, height and rotation triple; all three are set once in the constructor.
 */
package app.vehicle;

public final class Frame {
    public final int height;
    public final int rotation;
    public final int width;

    /**
     * Arguments run width, height, rotation, not the field order.
     */
    public Frame(int width, int height, int rotation) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    public int getHeight() {
        return this.height;
    }

    public int getRotation() {
        return this.rotation;
    }

    public int getWidth() {
        return this.width;
    }
}
