package app.location;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IInterface;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;

import app.apiclient.StatusCallback;
import app.common.LocationTask;
import app.locationapi.ActivityTransitionRemoval;
import app.locationapi.ActivityTransitionRequest;
import app.locationapi.ClientConfig;
import app.locationapi.CurrentLocationRequest;
import app.locationapi.LastLocationRequest;
import app.locationapi.LocationRequestSettings;
import app.locationapi.LocationSettingsRequest;
import app.locationapi.PendingGeofenceRequest;

/**
 * Remote location interface. Deprecated methods sit beside counterparts that report through
 * StatusCallback or ResultListener instead of GeofencerCallback or LocationStatusCallback.
 */
public interface LocationService extends IInterface {
    @Deprecated
    void setMockLocationLegacy(Location location);
    /**
     * Counterpart of setMockLocationLegacy that reports its outcome through statusCallback.
     */
    void setMockLocation(Location location, StatusCallback statusCallback);
    void flushLocations(OperationCallback operationCallback);
    void setLocationConfig(ClientConfig clientConfig, ServiceConfig serviceConfig, String notificationData);
    void requestActivityUpdates(ActivityRequestCallback activityRequestCallback);
    void removeActivityUpdates(ActivityUpdateCallback activityUpdateCallback);

    @Deprecated
    void addGeofencesLegacy(PendingGeofenceRequest pendingGeofenceRequest, PendingIntent pendingIntent, GeofencerCallback geofencerCallback);
    /**
     * The legacy form reports through GeofencerCallback; this form reports through StatusCallback.
     */
    void addGeofences(PendingGeofenceRequest pendingGeofenceRequest, PendingIntent pendingIntent, StatusCallback statusCallback);

    @Deprecated
    void removeGeofencesLegacy(GeofenceIds geofenceIds, GeofencerCallback geofencerCallback);
    /**
     * Removal works by geofence ids, with the same split between legacy and StatusCallback
     * reporting as adding.
     */
    void removeGeofencesById(GeofenceIds geofenceIds, StatusCallback statusCallback);
    void requestLocationUpdatesAt(long time, boolean alarm, PendingIntent pendingIntent);
    void requestActivityTransitions(ActivityTransitionRequest request, PendingIntent pendingIntent, StatusCallback statusCallback);
    void removeActivityTransitions(ActivityTransitionRemoval request, PendingIntent pendingIntent, StatusCallback statusCallback);
    void requestLocationUpdatesByIntent(PendingIntent pendingIntent, StatusCallback statusCallback);
    /**
     * Unlike the request forms, removal takes no callback, so its outcome is not reported to the
     * caller.
     */
    void removeLocationUpdatesByIntent(PendingIntent pendingIntent);
    void requestLocationUpdatesWithSettings(PendingIntent pendingIntent, LocationRequestSettings settings, StatusCallback statusCallback);
    void flushLocationsToIntent(PendingIntent pendingIntent, StatusCallback statusCallback);
    void requestLocationSettings(LocationSettingsRequest settingsRequest, ResultListener resultListener);

    @Deprecated
    LocationAvailability getLocationAvailabilityForPackage(String packageName);
    void requestLastLocation(LastLocationRequest lastLocationRequest, ResultListener listener);

    @Deprecated
    void requestLastLocationLegacy(LastLocationRequest lastLocationRequest, LocationStatusCallback locationStatusCallback);

    /**
     * Takes no request and no callback and returns directly.
     */
    @Deprecated
    Location getLastLocationLegacy();
    /**
     * Returns a LocationTask and also reports through resultListener.
     */
    LocationTask getCurrentLocation(CurrentLocationRequest currentLocationRequest, ResultListener resultListener);

    @Deprecated
    LocationTask getCurrentLocationLegacy(CurrentLocationRequest currentLocationRequest, LocationStatusCallback locationStatusCallback);

    @Deprecated
    void setMockModeLegacy(MockModeConfig mockModeConfig);

    /**
     * Non-deprecated counterpart of both legacy mock-mode setters; the outcome arrives through
     * statusCallback.
     */
    void setMockMode(boolean isMock, StatusCallback statusCallback);
    /**
     * Pairs with removeLocationUpdates below, which takes a ResultListener instead of a request.
     */
    void requestLocationUpdates(ResultListener listener, LocationRequest locationRequest, StatusCallback statusCallback);
    void removeLocationUpdates(ResultListener listener, StatusCallback statusCallback);

    @Deprecated
    void setMockModeFlagLegacy(boolean isMock);
}
