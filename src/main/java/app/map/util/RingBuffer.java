/*
 * Fixed 40-slot store of paired x/y doubles; callers manage head and size.
 */
package app.map.util;

public final class RingBuffer {

    public final double[] xValues;
    public final double[] yValues;
    public int head;
    public int size;

    public RingBuffer() {
        xValues = new double[40];
        yValues = new double[40];
        head = 0;
        size = 0;
    }
}
