// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.Description), which no
// registry serves.
package com.github.mikephil.charting.components;

/**
 * A text drawn in a corner of the chart.
 */
public class Description extends ComponentBase {
    /**
     * Empty in this stub, unlike the library's "Description Label".
     */
    protected String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
