package app.location;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;

import java.util.List;

import api.ApiOptions;
import api.GoogleApi;
import api.GoogleApiSettings;
import app.apiclient.ResultTaskBase;
import locationapi.ActivityRecognitionApi;
import locationapi.PendingGeofenceRequest;
import tasks.Task;

/**
 * Task-based geofence API bound to LocationConstants.API, with no options and default settings.
 */
public final class GeofencingApiClient
extends GoogleApi
implements ActivityRecognitionApi {
    public static final int apiVersion = 0;

    public GeofencingApiClient(Activity activity) {
        super(activity, LocationConstants.API, ApiOptions.NO_OPTIONS, GoogleApiSettings.DEFAULT_SETTINGS);
    }

    public GeofencingApiClient(Context context) {
        super(context, LocationConstants.API, ApiOptions.NO_OPTIONS, GoogleApiSettings.DEFAULT_SETTINGS);
    }

    @Override
    public final Task addGeofences(PendingGeofenceRequest pendingGeofenceRequest, PendingIntent pendingIntent) {
        // Method key 2424 tags additions, and both removal forms share 2425.
        return this.doWrite(ResultTaskBase.builder().run(new AddGeofencesCall(pendingGeofenceRequest, pendingIntent)).setMethodKey(2424).build());
    }

    @Override
    public final Task removeGeofences(PendingIntent pendingIntent) {
        return this.doWrite(ResultTaskBase.builder().run(new RemoveGeofencesByIntentCall(pendingIntent)).setMethodKey(2425).build());
    }

    @Override
    public final Task removeGeofences(List<String> list) {
        // A null or empty id list is rejected when the call runs, not when the task is built.
        return this.doWrite(ResultTaskBase.builder().run(new RemoveGeofencesByIdCall(list)).setMethodKey(2425).build());
    }
}
