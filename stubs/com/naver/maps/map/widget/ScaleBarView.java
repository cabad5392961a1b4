// Stand-in for the Naver Map SDK (com.naver.maps.map.widget.ScaleBarView), which no registry serves.
// Its members keep the names that the map's widget listeners call.
package com.naver.maps.map.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.naver.maps.map.CameraPosition;
import com.naver.maps.map.NaverMap;

/**
 * A scale bar: a bar of fixed width and the distance it stands for at the camera's zoom.
 */
public class ScaleBarView extends LinearLayout {
    /** Metres per pixel at zoom 0 on the equator (Web Mercator, 256-pixel world). */
    private static final double METERS_PER_PIXEL = 156543.03392;
    /** Width of the bar in pixels. */
    private static final int BAR_PIXELS = 100;

    /** The distance label. */
    public final TextView c;
    /** The zero label. */
    public final TextView e;
    /** The unit label. */
    public final TextView f;
    /** The bar. */
    public final View g;
    /** The map the bar measures, or null. */
    public NaverMap j;
    /** Whether the dark style is shown. */
    public boolean k;

    public ScaleBarView(Context context) {
        this(context, null);
    }

    public ScaleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        e = new TextView(context);
        e.setText("0");
        g = new View(context);
        c = new TextView(context);
        f = new TextView(context);
        addView(e);
        addView(g, new LayoutParams(BAR_PIXELS, LayoutParams.WRAP_CONTENT));
        addView(c);
        addView(f);
    }

    /**
     * Shows the distance the bar stands for at the map's camera.
     */
    public void b(NaverMap map) {
        CameraPosition camera = map.getCameraPosition();
        double meters = BAR_PIXELS * METERS_PER_PIXEL * Math.cos(Math.toRadians(camera.target.latitude))
                / Math.pow(2, camera.zoom);
        if (meters >= 1000) {
            c.setText(String.valueOf(Math.round(meters / 1000)));
            f.setText("km");
        } else {
            c.setText(String.valueOf(Math.round(meters)));
            f.setText("m");
        }
    }
}
