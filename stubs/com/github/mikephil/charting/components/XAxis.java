// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.XAxis), which no registry
// serves.
package com.github.mikephil.charting.components;

/**
 * The chart's horizontal axis.
 */
public class XAxis extends AxisBase {
}
