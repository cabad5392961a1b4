/*
 * Chained setters collect width, height and rotation; build copies them into a new Frame, with
 * unset fields left at zero.
 */
package app.vehicle;

public class FrameBuilder {
    public int width;
    public int height;
    public int rotation;

    /**
     * Later setter calls never change a Frame already built.
     */
    public Frame build() {
        return new Frame(this.width, this.height, this.rotation);
    }

    public FrameBuilder setHeight(int height) {
        this.height = height;
        return this;
    }

    public FrameBuilder setRotation(int rotation) {
        this.rotation = rotation;
        return this;
    }

    public FrameBuilder setWidth(int width) {
        this.width = width;
        return this;
    }
}
