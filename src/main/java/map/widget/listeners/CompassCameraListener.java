package map.widget.listeners;

import com.naver.maps.map.NaverMap;
import com.naver.maps.map.widget.CompassView;

/**
 * Camera change listener for CompassView.
 * Updates the compass when map camera changes.
 */
public final class CompassCameraListener implements NaverMap.OnCameraChangeListener {

    public final CompassView compassView;

    public CompassCameraListener(CompassView compassView) {
        this.compassView = compassView;
    }

    @Override
    public void onCameraChange(int reason, boolean animated) {
        // Camera changes can arrive before a map is attached or after it is removed, so a null map
        // ends the call and leaves the compass unchanged.
        CompassView cv = compassView;

        // Ignore if map is not set
        NaverMap naverMap = cv.d;
        if (naverMap == null) {
            return;
        }

        // Update compass
        cv.b(naverMap);
    }
}
