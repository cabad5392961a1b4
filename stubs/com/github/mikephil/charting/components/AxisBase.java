// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.AxisBase), which no
// registry serves.
package com.github.mikephil.charting.components;

/**
 * An axis: its grid lines and the step between its labels.
 */
public abstract class AxisBase extends ComponentBase {
    /**
     * Stored only: this stub's chart draws no axis or grid lines.
     */
    protected boolean drawGridLines = true;
    protected int gridColor = 0xFF808080;
    protected float granularity = 1f;

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }
}
