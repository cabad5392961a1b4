/*
 * Settles a pending location task from provider callbacks and then unregisters itself. Only the
 * first location or a provider shutdown decides the result.
 */
package app.bus;

import bolts.TaskCompletionSource;

import android.location.Location;
import android.location.LocationManager;

import app.alink.LocationCallback;

final public class LocationUpdateListener extends LocationCallback {

    public final TaskCompletionSource resultSource;

    public final LocationManager locationManager;

    public LocationUpdateListener(TaskCompletionSource resultSource, LocationManager locationManager) {
        super();
        this.resultSource = resultSource;
        this.locationManager = locationManager;
    }

    @Override
    public void onLocationChanged(Location location) {
        VocLogger.info("CLS_PositionManager", "onLocationChanged=" + location);

        // trySetResult does not throw if the task is already done, so a late callback after
        // removal cannot fail.
        resultSource.trySetResult(location);
        locationManager.removeUpdates(this);
    }

    @Override
    public void onProviderDisabled(String provider) {
        // A disabled provider ends the wait with a null location instead of leaving the task
        // pending.
        resultSource.trySetResult(null);
        locationManager.removeUpdates(this);
    }
}
