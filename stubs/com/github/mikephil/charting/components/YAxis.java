// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.YAxis), which no registry
// serves.
package com.github.mikephil.charting.components;

/**
 * A vertical axis, on the left or the right, with space kept above and below the data.
 */
public class YAxis extends AxisBase {
    /** Space above the highest value, in percent of the value range. */
    protected float spaceTop = 10f;
    /** Space below the lowest value, in percent of the value range. */
    protected float spaceBottom = 10f;

    public void setSpaceTop(float percent) {
        spaceTop = percent;
    }

    public void setSpaceBottom(float percent) {
        spaceBottom = percent;
    }

    public float getSpaceTop() {
        return spaceTop;
    }

    public float getSpaceBottom() {
        return spaceBottom;
    }

    /**
     * Which vertical axis a value belongs to.
     */
    public enum AxisDependency {
        LEFT, RIGHT
    }
}
