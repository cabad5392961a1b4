// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.ComponentBase), which no
// registry serves.
package com.github.mikephil.charting.components;

/**
 * What every part of a chart (axes, legend, description) has: whether it is shown, and its text.
 */
public abstract class ComponentBase {
    protected boolean enabled = true;
    protected float textSize = 10f;
    protected int textColor = 0xFF000000;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Stored raw here, while the library clamps to 6–24 dp and converts to pixels.
     */
    public void setTextSize(float size) {
        textSize = size;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }
}
