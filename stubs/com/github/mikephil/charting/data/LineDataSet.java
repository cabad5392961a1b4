// Stand-in for MPAndroidChart (com.github.mikephil.charting.data.LineDataSet), which no registry
// serves.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The points of one line, in the order added, and how the line is drawn.
 */
public class LineDataSet implements ILineDataSet {
    private final List<Entry> entries;
    private final String label;
    private float lineWidth = 1f;
    private boolean drawValues = true;
    private int valueTextColor = 0xFF000000;
    private int color = 0xFF8CEAFF;
    private Mode mode = Mode.LINEAR;
    private boolean drawCircles = true;
    private int highLightColor = 0xFFBB7373;

    /** @param entries the first points, or null for none */
    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : new ArrayList<>(entries);
        this.label = label;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    @Override
    public boolean addEntry(Entry entry) {
        return entries.add(entry);
    }
    @Override
    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    /**
     * Value texts, circles, mode, value text colour and highlight colour are only stored here and
     * never read, while the library draws values and circles.
     */
    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    /**
     * How the points are joined.
     */
    public enum Mode {
        LINEAR
    }
}
