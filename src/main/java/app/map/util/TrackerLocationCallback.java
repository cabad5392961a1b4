/*
 * Receives fused-location updates and hands the newest fix to the adapter. The fix is stored on
 * the adapter before notifyLocation runs, so anything that notification triggers reads the new
 * location.
 */
package app.map.util;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public final class TrackerLocationCallback extends LocationCallback {

    public final LocationSourceAdapter tracker;

    public TrackerLocationCallback(LocationSourceAdapter tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        final Location lastLocation = locationResult.getLastLocation();
        final LocationSourceAdapter t = tracker;
        t.location = lastLocation;
        t.notifyLocation();
    }
}
