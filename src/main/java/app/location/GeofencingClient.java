/*
 * Geofencing API for GoogleApiClient. Each method builds an AddGeofencesOperation or a
 * RemoveGeofencesOperation and hands it to googleApiClient.execute, which returns the
 * PendingResult. toTask links Tasks back to these operations: it makes a completion source whose
 * Task, when finished, reports into the operation through StatusResultCallback.
 */
package app.location;

import android.app.PendingIntent;

import java.util.List;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingApi;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class GeofencingClient
implements GeofencingApi {
    /**
     * Each call creates a new source and listener; the operation passes the source to the service,
     * so the Task's completion turns into the operation's Status result.
     */
    public static TaskCompletionSource toTask(GeofenceOperation geofenceOperation) {
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        taskCompletionSource.getTask().addOnCompleteListener(new StatusResultCallback(geofenceOperation));
        return taskCompletionSource;
    }

    @Override
    public final PendingResult addGeofences(GoogleApiClient googleApiClient, GeofencingRequest pendingGeofenceRequest, PendingIntent pendingIntent) {
        return googleApiClient.execute(new AddGeofencesOperation(googleApiClient, pendingGeofenceRequest, pendingIntent));
    }

    @Override
    public final PendingResult removeGeofences(GoogleApiClient googleApiClient, PendingIntent pendingIntent) {
        // Type 0 tells RemoveGeofencesOperation that data holds a PendingIntent.
        return googleApiClient.execute(new RemoveGeofencesOperation(googleApiClient, pendingIntent, 0));
    }

    @Override
    @Deprecated
    public final PendingResult addGeofences(GoogleApiClient googleApiClient, List<Geofence> list, PendingIntent pendingIntent) {
        // Wraps the plain list in a request so it follows the same AddGeofencesOperation path as
        // the request-based overload.
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        builder.addGeofences(list);
        builder.setInitialTrigger(5);
        GeofencingRequest request = builder.build();
        return googleApiClient.execute(new AddGeofencesOperation(googleApiClient, request, pendingIntent));
    }

    @Override
    public final PendingResult removeGeofences(GoogleApiClient googleApiClient, List<String> list) {
        // Type 1, or any value other than 0, makes RemoveGeofencesOperation read data as a list of
        // ids.
        return googleApiClient.execute(new RemoveGeofencesOperation(googleApiClient, list, 1));
    }
}
