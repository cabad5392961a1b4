package map.widget.listeners;

import android.location.Location;

import com.naver.maps.map.NaverMap;
import com.naver.maps.map.widget.LocationButtonView;

/**
 * Location change listener for LocationButtonView.
 * Notifies the button when a location change arrives.
 */
public final class LocationChangeListener implements NaverMap.OnLocationChangeListener {

    public final LocationButtonView locationButton;

    public LocationChangeListener(LocationButtonView locationButton) {
        this.locationButton = locationButton;
    }

    @Override
    public void onLocationChange(Location location) {
        // Only a non-null map matters here; the Location value itself is never read.
        LocationButtonView buttonView = locationButton;

        // Ignore if map is not set
        if (buttonView.f == null) {
            return;
        }

        // Notify the button that a location was received
        buttonView.c();
    }
}
