package map.widget.listeners;

import com.naver.maps.map.NaverMap;
import com.naver.maps.map.widget.ScaleBarView;

/**
 * Camera change listener for ScaleBarView.
 * Updates scale bar when map camera changes.
 */
public final class ScaleBarCameraListener implements NaverMap.OnCameraChangeListener {

    public final ScaleBarView scaleBar;

    public ScaleBarCameraListener(ScaleBarView scaleBar) {
        this.scaleBar = scaleBar;
    }

    @Override
    public void onCameraChange(int reason, boolean animated) {
        ScaleBarView sb = scaleBar;

        // Ignore if map is not set
        NaverMap naverMap = sb.j;
        // Camera events before a map is attached are ignored; otherwise the scale bar is
        // recalculated from the map.
        if (naverMap == null) {
            return;
        }

        // Update scale bar
        sb.b(naverMap);
    }
}
