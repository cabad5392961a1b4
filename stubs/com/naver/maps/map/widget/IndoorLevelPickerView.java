// Stand-in for the Naver Map SDK (com.naver.maps.map.widget.IndoorLevelPickerView), which no
// registry serves. Its members keep the names that the map's widget listeners call.
package com.naver.maps.map.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.naver.maps.map.NaverMap;

/**
 * Lets the user pick a level of the indoor zone in view; the stand-in map has no indoor maps.
 */
public class IndoorLevelPickerView extends FrameLayout {
    /** The map whose indoor levels are picked, or null. */
    public NaverMap f;

    public IndoorLevelPickerView(Context context) {
        super(context);
    }

    public IndoorLevelPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
