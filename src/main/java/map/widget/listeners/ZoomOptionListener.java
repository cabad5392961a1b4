package map.widget.listeners;

import com.naver.maps.map.NaverMap;
import com.naver.maps.map.widget.ZoomControlView;

/**
 * Map option change listener for ZoomControlView.
 * Updates the zoom control when map options change.
 */
public final class ZoomOptionListener implements NaverMap.OnOptionChangeListener {

    public final ZoomControlView zoomControl;

    public ZoomOptionListener(ZoomControlView zoomControl) {
        this.zoomControl = zoomControl;
    }

    @Override
    public void onOptionChange() {
        ZoomControlView zc = zoomControl;

        // Ignore if map is not set
        NaverMap naverMap = zc.g;
        // Option changes with no map attached are ignored; otherwise the same refresh runs as on a
        // camera change.
        if (naverMap == null) {
            return;
        }

        // Update zoom control
        zc.a(naverMap);
    }
}
