/*
 * Binder interface of the remote location service, covering mock locations, geofences, activity
 * recognition, location updates, settings checks and last or current location queries. Most calls
 * return nothing and report their outcome through a callback argument such as StatusCallback,
 * ResultListener, GeofencerCallback or LocationStatusCallback. Four methods return a value
 * directly: getLocationAvailabilityForPackage, getLastLocationLegacy, getCurrentLocation and
 * getCurrentLocationLegacy. Deprecated methods sit beside their replacements and differ mainly in
 * the callback type.
 */
package app.location;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IInterface;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;

import app.apiclient.StatusCallback;
import com.google.android.gms.common.internal.ICancelToken;
import com.google.android.gms.location.ActivityTransitionRequest;
import app.locationapi.ClientConfig;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.GeofencingRequest;

public interface LocationService extends IInterface {
    /**
     * Deprecated form of setMockLocation that takes no StatusCallback.
     */
    @Deprecated
    void setMockLocationLegacy(Location location);
    void setMockLocation(Location location, StatusCallback statusCallback);
    void flushLocations(OperationCallback operationCallback);
    void setLocationConfig(ClientConfig clientConfig, ServiceConfig serviceConfig, String notificationData);
    void requestActivityUpdates(ActivityRequestCallback activityRequestCallback);
    void removeActivityUpdates(ActivityUpdateCallback activityUpdateCallback);

    /**
     * Deprecated geofence add that reports through GeofencerCallback instead of the StatusCallback
     * used by addGeofences.
     */
    @Deprecated
    void addGeofencesLegacy(GeofencingRequest pendingGeofenceRequest, PendingIntent pendingIntent, GeofencerCallback geofencerCallback);
    void addGeofences(GeofencingRequest pendingGeofenceRequest, PendingIntent pendingIntent, StatusCallback statusCallback);

    /**
     * Removal takes the app.location.GeofencingRequest type rather than the library
     * GeofencingRequest used for adding; the legacy form reports through GeofencerCallback.
     */
    @Deprecated
    void removeGeofencesLegacy(app.location.GeofencingRequest geofenceIds, GeofencerCallback geofencerCallback);
    void removeGeofencesById(app.location.GeofencingRequest geofenceIds, StatusCallback statusCallback);
    void requestLocationUpdatesAt(long time, boolean alarm, PendingIntent pendingIntent);
    void requestActivityTransitions(ActivityTransitionRequest request, PendingIntent pendingIntent, StatusCallback statusCallback);
    void removeActivityTransitions(ActivityTransitionRequest request, PendingIntent pendingIntent, StatusCallback statusCallback);
    void requestLocationUpdatesByIntent(PendingIntent pendingIntent, StatusCallback statusCallback);
    void removeLocationUpdatesByIntent(PendingIntent pendingIntent);
    void requestLocationUpdatesWithSettings(PendingIntent pendingIntent, SleepSegmentRequest settings, StatusCallback statusCallback);
    void flushLocationsToIntent(PendingIntent pendingIntent, StatusCallback statusCallback);
    void requestLocationSettings(LocationSettingsRequest settingsRequest, ResultListener resultListener);

    /**
     * Deprecated query that returns LocationAvailability directly for the named package.
     */
    @Deprecated
    LocationAvailability getLocationAvailabilityForPackage(String packageName);
    void requestLastLocation(LastLocationRequest lastLocationRequest, ResultListener listener);

    /**
     * Legacy counterpart of requestLastLocation, reporting through LocationStatusCallback, which
     * delivers a Status plus a Location.
     */
    @Deprecated
    void requestLastLocationLegacy(LastLocationRequest lastLocationRequest, LocationStatusCallback locationStatusCallback);

    @Deprecated
    Location getLastLocationLegacy();
    /**
     * Returns a ICancelToken and also reports through resultListener.
     */
    ICancelToken getCurrentLocation(CurrentLocationRequest currentLocationRequest, ResultListener resultListener);

    /**
     * Legacy counterpart of getCurrentLocation that reports through LocationStatusCallback instead
     * of ResultListener.
     */
    @Deprecated
    ICancelToken getCurrentLocationLegacy(CurrentLocationRequest currentLocationRequest, LocationStatusCallback locationStatusCallback);

    /**
     * Mock mode has three setters: this one takes a MockModeConfig, setMockMode takes a flag and
     * StatusCallback, and setMockModeFlagLegacy takes only the flag.
     */
    @Deprecated
    void setMockModeLegacy(MockModeConfig mockModeConfig);

    void setMockMode(boolean isMock, StatusCallback statusCallback);
    /**
     * Updates are requested and removed per ResultListener, each call reporting its outcome
     * through a StatusCallback.
     */
    void requestLocationUpdates(ResultListener listener, LocationRequest locationRequest, StatusCallback statusCallback);
    void removeLocationUpdates(ResultListener listener, StatusCallback statusCallback);

    @Deprecated
    void setMockModeFlagLegacy(boolean isMock);
}
