/*
 * Task-based geofencing client. Each method wraps a call object in a TaskApiCall and sends it with
 * doWrite, which returns the Task the caller waits on. When the client is connected, the call
 * object's accept runs with the service proxy and that Task's completion source.
 */
package app.location;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;

import java.util.List;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.tasks.Task;

public final class GeofencingApiClient
extends GoogleApi<Api.ApiOptions.NoOptions>
implements com.google.android.gms.location.GeofencingClient {
    public static final int apiVersion = 0;

    /**
     * The Activity and Context constructors differ only in what GoogleApi is bound to; both use no
     * options and the default settings.
     */
    public GeofencingApiClient(Activity activity) {
        super(activity, LocationConstants.API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public GeofencingApiClient(Context context) {
        super(context, LocationConstants.API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final Task addGeofences(GeofencingRequest pendingGeofenceRequest, PendingIntent pendingIntent) {
        // Adding uses method key 2424, while both removal overloads share 2425.
        return this.doWrite(TaskApiCall.builder().run(new AddGeofencesCall(pendingGeofenceRequest, pendingIntent)).setMethodKey(2424).build());
    }

    @Override
    public final Task removeGeofences(PendingIntent pendingIntent) {
        // Removal by intent goes through RemoveGeofencesByIntentCall, which rejects a null intent
        // only when the call runs.
        return this.doWrite(TaskApiCall.builder().run(new RemoveGeofencesByIntentCall(pendingIntent)).setMethodKey(2425).build());
    }

    @Override
    public final Task removeGeofences(List<String> list) {
        // The id list is not checked here; RemoveGeofencesByIdCall throws on a null or empty list
        // only when the call runs, so the returned Task is created first.
        return this.doWrite(TaskApiCall.builder().run(new RemoveGeofencesByIdCall(list)).setMethodKey(2425).build());
    }
}
