// Stand-in for the Naver Map SDK (com.naver.maps.map.LocationSource), which no registry serves.
package com.naver.maps.map;

import android.location.Location;

/**
 * Supplies the user's location to the map while location tracking is on.
 */
public interface LocationSource {
    /** Starts delivering locations to the listener. */
    void activate(OnLocationChangedListener listener);

    /** Stops delivering locations. */
    void deactivate();

    /**
     * Receives each new location from the source.
     */
    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
