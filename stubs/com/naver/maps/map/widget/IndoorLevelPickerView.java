// Stand-in for the Naver Map SDK (com.naver.maps.map.widget.IndoorLevelPickerView), which no
// registry serves. Its members keep the names that the map's widget listeners call.
package com.naver.maps.map.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.naver.maps.map.NaverMap;

import app.indoor.IndoorPosition;

/**
 * Lets the user pick a level of the indoor zone in view; the stand-in map has no indoor maps.
 */
public class IndoorLevelPickerView extends FrameLayout {
    /** The map whose indoor levels are picked, or null. */
    public NaverMap f;
    /** The level shown as picked, or null when no indoor zone is in view. */
    public IndoorPosition selection;

    public IndoorLevelPickerView(Context context) {
        super(context);
    }

    public IndoorLevelPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the picker for the selected level's zone, or hides it with none.
     */
    public void b(IndoorPosition position) {
        selection = position;
        setVisibility(position == null ? View.GONE : View.VISIBLE);
    }
}
