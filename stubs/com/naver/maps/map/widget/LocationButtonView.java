// Stand-in for the Naver Map SDK (com.naver.maps.map.widget.LocationButtonView), which no registry
// serves. Its members keep the names that the map's widget listeners call.
package com.naver.maps.map.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.naver.maps.map.NaverMap;

/**
 * The button that switches the map's location tracking mode, with a spinner shown until the
 * first location arrives.
 */
public class LocationButtonView extends FrameLayout {
    /** Hides the spinner once a location has arrived. */
    public final NaverMap.OnLocationChangeListener b = location -> c();
    /** The spinner. */
    public final View d;
    /** The spinner's animation. */
    public final Animator e;
    /** The map the button works on, or null. */
    public NaverMap f;
    private final ImageView icon;

    public LocationButtonView(Context context) {
        this(context, null);
    }

    public LocationButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        icon = new ImageView(context);
        addView(icon);
        d = new ProgressBar(context);
        d.setVisibility(View.GONE);
        addView(d);
        e = ObjectAnimator.ofFloat(d, View.ROTATION, 0f, 360f);
    }

    /**
     * Hides the spinner and stops waiting for a location.
     */
    public void c() {
        d.setVisibility(View.GONE);
        e.cancel();
        if (f != null) {
            f.removeOnLocationChangeListener(b);
        }
    }

    /**
     * Shows the tracking mode of the map on the button.
     */
    public void b(NaverMap map) {
        icon.setActivated(map.getLocationTrackingMode() != com.naver.maps.map.LocationTrackingMode.None);
        setVisibility(map.getUiSettings().isLocationButtonEnabled() ? View.VISIBLE : View.GONE);
    }
}
