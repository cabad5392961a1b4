// Stand-in for the Naver Map SDK (com.naver.maps.map.widget.CompassView), which no registry serves.
// Its members keep the names that the map's widget listeners call.
package com.naver.maps.map.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.naver.maps.map.CameraPosition;
import com.naver.maps.map.NaverMap;

/**
 * A compass button, shown while the camera is rotated or tilted.
 */
public class CompassView extends FrameLayout {
    /** The compass image. */
    public final ImageView c;
    /** The map the compass follows, or null. */
    public NaverMap d;
    /** The running hide animation, or null. */
    public ViewPropertyAnimator e;

    public CompassView(Context context) {
        this(context, null);
    }

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        c = new ImageView(context);
        c.setVisibility(View.GONE);
        addView(c);
    }

    /**
     * Shows the compass when the map's camera is rotated or tilted, and hides it otherwise.
     */
    public void b(NaverMap map) {
        CameraPosition camera = map.getCameraPosition();
        boolean turned = camera.bearing != 0 || camera.tilt != 0;
        c.setRotation((float) -camera.bearing);
        c.setVisibility(turned ? View.VISIBLE : View.GONE);
    }
}
