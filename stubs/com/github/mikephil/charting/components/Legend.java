// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.Legend), which no registry
// serves.
package com.github.mikephil.charting.components;

/**
 * The chart's legend: a coloured form and the label of each data set.
 */
public class Legend extends ComponentBase {
    protected float formSize = 8f;

    public void setFormSize(float size) {
        formSize = size;
    }
}
