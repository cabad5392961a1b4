// Stand-in for MPAndroidChart (com.github.mikephil.charting.charts.LineChart), which no registry
// serves: a chart view that keeps its data and its settings and draws the lines plainly (grid
// background, one polyline a data set, the description), scrolled to the visible x window.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * A line chart.
 */
public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private boolean drawGridBackground;
    private int gridBackgroundColor = 0xFFF0F0F0;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean autoScaleMinMaxEnabled;
    private boolean pinchZoom;
    /** The widest x range shown at once; infinite shows all. */
    private float visibleXRangeMaximum = Float.POSITIVE_INFINITY;
    /** The x value at the left edge, when scrolled; NaN shows from the lowest x. */
    private float lowestVisibleX = Float.NaN;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        lowestVisibleX = Float.NaN;
        invalidate();
    }

    /** Drops the data. */
    public void clear() {
        data = null;
        lowestVisibleX = Float.NaN;
        invalidate();
    }

    /** The data changed: works its range out again. */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
        invalidate();
    }

    /**
     * Scrolls the left edge to the x value, as far as the data reaches.
     */
    public void moveViewTo(float xValue, float yValue, YAxis.AxisDependency axis) {
        // The yValue and axis are ignored here; the library also centres the view vertically on
        // the given y value of that axis.
        lowestVisibleX = xValue;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    /**
     * The touch, drag, scale, auto-scale and pinch-zoom flags are only stored; this stub handles
     * no touch events, whereas the library's chart pans and zooms by gesture.
     */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        autoScaleMinMaxEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(gridBackgroundColor);
            canvas.drawRect(0, 0, width, height, paint);
        }
        if (data != null && data.getEntryCount() > 0) {
            drawLines(canvas, width, height);
        }
        if (description.isEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(description.getTextColor());
            paint.setTextSize(description.getTextSize());
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), width, height - paint.descent(), paint);
        }
    }

    /**
     * Unlike the library, this stub draws no axes, grid lines, axis labels, legend, value texts or
     * circles, and scales every data set to the left axis's spacing.
     */
    private void drawLines(Canvas canvas, int width, int height) {
        float xMin = data.getXMin();
        float xMax = data.getXMax();
        float range = Math.min(xMax - xMin, visibleXRangeMaximum);
        // The window never reaches past the data on either side.
        float left = Float.isNaN(lowestVisibleX) ? xMin : Math.max(xMin, Math.min(lowestVisibleX, xMax - range));
        float yMin = data.getYMin();
        float yMax = data.getYMax();
        float ySpan = Math.max(yMax - yMin, 1f);
        float bottom = yMin - ySpan * axisLeft.getSpaceBottom() / 100f;
        float top = yMax + ySpan * axisLeft.getSpaceTop() / 100f;
        float xScale = width / Math.max(range, 1f);
        float yScale = height / (top - bottom);
        paint.setStyle(Paint.Style.STROKE);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet dataSet = data.getDataSetByIndex(s);
            paint.setColor(dataSet.getColor());
            paint.setStrokeWidth(dataSet.getLineWidth());
            for (int i = 1; i < dataSet.getEntryCount(); i++) {
                Entry from = dataSet.getEntryForIndex(i - 1);
                Entry to = dataSet.getEntryForIndex(i);
                canvas.drawLine((from.getX() - left) * xScale, height - (from.getY() - bottom) * yScale,
                        (to.getX() - left) * xScale, height - (to.getY() - bottom) * yScale, paint);
            }
        }
    }
}
