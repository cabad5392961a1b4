// Stand-in for the Naver Map SDK (com.naver.maps.map.widget.ZoomControlView), which no registry
// serves. Its members keep the names that the map's widget listeners call.
package com.naver.maps.map.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import com.naver.maps.map.CameraUpdate;
import com.naver.maps.map.CameraUpdateParams;
import com.naver.maps.map.NaverMap;

/**
 * Zoom-in and zoom-out buttons, each disabled at its end of the map's zoom range.
 */
public class ZoomControlView extends LinearLayout {
    private final Button zoomIn;
    private final Button zoomOut;
    /** The map the buttons zoom, or null. */
    public NaverMap g;
    /** The zoom running now: 0 none, 1 in, 2 out. */
    public int i;

    public ZoomControlView(Context context) {
        this(context, null);
    }

    public ZoomControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        zoomIn = new Button(context);
        zoomIn.setText("+");
        zoomOut = new Button(context);
        zoomOut.setText("-");
        addView(zoomIn);
        addView(zoomOut);
    }

    /**
     * Enables each button while the map can still zoom that way.
     */
    public void a(NaverMap map) {
        double zoom = map.getCameraPosition().zoom;
        zoomIn.setEnabled(zoom < map.getMaxZoom());
        zoomOut.setEnabled(zoom > map.getMinZoom());
    }

    /**
     * Zooms the view's map one level in (1) or out (2).
     */
    public static void c(ZoomControlView view, int direction) {
        NaverMap map = view.g;
        if (map == null) {
            return;
        }
        view.i = direction;
        double zoom = map.getCameraPosition().zoom + (direction == 1 ? 1 : -1);
        map.moveCamera(CameraUpdate.withParams(new CameraUpdateParams().zoomTo(zoom)));
        // The stand-in map moves at once, so the zoom is over.
        view.i = 0;
        view.a(map);
    }
}
