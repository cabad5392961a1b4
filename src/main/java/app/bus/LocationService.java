/*
 * Reports whether device location is on and starts location lookups through one process-wide
 * instance. init must run before getInstance, which otherwise returns null. getLocation starts an
 * already finished task and runs its continuation on the UI thread executor. The two provider
 * checks ask the system location manager again on every call, so they always reflect current
 * settings.
 */
package app.bus;

import bolts.Task;

import app.settings.listeners.ContinuationDispatcher;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public final class LocationService {
    public final static int TIMEOUT_SECONDS = 30;

    /**
     * Replaced on every init call, so callers that keep an older instance still hold its old
     * context.
     */
    public static LocationService instance;

    public static LocationService getInstance() {
        return instance;
    }

    public static void init(Context context) {
        instance = new LocationService(context);
    }

    public final Context context;

    public LocationService(Context context) {
        this.context = context;
    }

    public Task<Location> getLocation() {
        // Task.forResult(null) is already complete, so the dispatcher runs at once, but always on
        // the UI thread executor and never on the caller's thread.
        return Task.forResult(null).onSuccessTask(new ContinuationDispatcher(this, 12), Task.UI_THREAD_EXECUTOR);
    }

    public boolean isEnabled() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either provider is enough, so a device with only GPS or only network location enabled
        // counts as enabled.
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public String isEnabledProviderToString() {

        StringBuilder sb = new StringBuilder();

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
            sb.append("NETWORK");


        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // The comma is added only when NETWORK was already written: both on gives "NETWORK,
            // GPS", only GPS gives "GPS", and none gives an empty string.
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append("GPS");
        }

        return sb.toString();
    }
}
