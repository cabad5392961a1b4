package app.map.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.naver.maps.map.LocationSource;

import java.lang.ref.WeakReference;

/**
 * The map's location source: asks for the location permission when the map starts tracking,
 * then hands each fused location update to the map.
 */
public final class LocationSourceAdapter implements LocationSource {
    /** Only the first two are checked; either grant is enough. */
    public static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    /** Milliseconds between location updates. */
    private static final long UPDATE_INTERVAL_MS = 1000;

    /** The host asking for the permission: an activity, or else a fragment. */
    public final WeakReference<Activity> activityRef;
    /**
     * Null for an activity host; getContext then reads the activity.
     */
    public final WeakReference<Fragment> fragmentRef;
    public final int requestCode;
    public Location location;
    /**
     * One callback for the adapter's whole life, so deactivate removes exactly what
     * onPermissionGranted registered.
     */
    private final TrackerLocationCallback callback = new TrackerLocationCallback(this);
    private LocationSource.OnLocationChangedListener listener;
    private FusedLocationProviderClient client;

    public LocationSourceAdapter(Activity activity, int requestCode) {
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = null;
        this.requestCode = requestCode;
    }

    /** The host's context, or null once it is gone. */
    public Context getContext() {
        // An activity host takes precedence; its context is null once the activity has been
        // collected.
        if (activityRef != null) {
            return activityRef.get();
        }
        Fragment fragment = fragmentRef == null ? null : fragmentRef.get();
        return fragment == null ? null : fragment.getContext();
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        this.listener = listener;
        // Updates start only from onPermissionGranted, after the permission check.
        new PermissionRequester(this).run();
    }

    @Override
    public void deactivate() {
        // Cleared first, so a permission grant arriving later does not start updates.
        listener = null;
        if (client != null) {
            client.removeLocationUpdates(callback);
            // Dropped so that a later activate builds and registers a fresh client.
            client = null;
        }
    }

    /**
     * Starts the updates once the permission is there; PermissionRequester checked it.
     */
    @SuppressLint("MissingPermission")
    public void onPermissionGranted() {
        Context context = getContext();
        // Skips when the host is gone, tracking was deactivated, or updates already run, so the
        // callback is never registered twice.
        if (context == null || listener == null || client != null) {
            return;
        }
        client = LocationServices.getFusedLocationProviderClient(context);
        // High accuracy, one update every 1000 ms.
        LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL_MS).build();
        // Updates arrive on the main thread, where the map's listener is called.
        client.requestLocationUpdates(request, callback, Looper.getMainLooper());
    }

    /** Hands the last location to the map while the source is active. */
    public void notifyLocation() {
        // Nothing reaches the map before the first fix or after deactivate.
        if (listener != null && location != null) {
            listener.onLocationChanged(location);
        }
    }
}
