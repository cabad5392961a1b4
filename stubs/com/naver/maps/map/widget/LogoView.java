// Stand-in for the Naver Map SDK (com.naver.maps.map.widget.LogoView), which no registry serves.
// Its members keep the names that the map's widget listeners call.
package com.naver.maps.map.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.naver.maps.map.NaverMap;

/**
 * The map's logo, drawn light or dark to suit the map.
 */
public class LogoView extends ImageView {
    /** The map the logo belongs to, or null. */
    public NaverMap b;
    /** Whether the dark logo is shown. */
    public boolean c;

    public LogoView(Context context) {
        super(context);
    }

    public LogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
