/*
 * On each map option change, passes the button's NaverMap from f to the button's b method; while f
 * is null the event is dropped, so b only receives a non-null map from here.
 */
package map.widget.listeners;

import com.naver.maps.map.NaverMap;
import com.naver.maps.map.widget.LocationButtonView;

/**
 * Map option change listener for LocationButtonView.
 */

public final class LocationOptionListener implements NaverMap.OnOptionChangeListener {
    public final LocationButtonView locationButton;

    public LocationOptionListener(LocationButtonView locationButton) {
        this.locationButton = locationButton;
    }

    @Override
    public void onOptionChange() {
        LocationButtonView buttonView = locationButton;
        NaverMap naverMap = buttonView.f;
        if (naverMap == null) {
            return;
        }
        buttonView.b(naverMap);
    }
}
