package map.widget.listeners;

import com.naver.maps.map.NaverMap;
import com.naver.maps.map.widget.ZoomControlView;

/**
 * Camera change listener for ZoomControlView.
 * Updates the zoom control when map camera changes.
 */
public final class ZoomCameraListener implements NaverMap.OnCameraChangeListener {

    public final ZoomControlView zoomControl;

    public ZoomCameraListener(ZoomControlView zoomControl) {
        this.zoomControl = zoomControl;
    }

    @Override
    public void onCameraChange(int reason, boolean animated) {
        ZoomControlView zc = zoomControl;

        // Ignore if map is not set
        NaverMap naverMap = zc.g;
        // Camera events with no map attached are ignored, so the zoom buttons keep their state.
        if (naverMap == null) {
            return;
        }

        // Update zoom control
        zc.a(naverMap);
    }
}
