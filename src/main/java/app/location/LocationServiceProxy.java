/*
 * Acts as the GmsClient connection to the fused location service. Most calls first get the service
 * through service(source), which fails the task on a lost connection and returns null so the call
 * stops. Otherwise the call forwards to the service. It completes the task through statusTo, a
 * ResultHolder wrapped in a ResultCallbackAdapter, or through a ResultListener. Several public
 * methods are aliases that end in requestLocationUpdatesForCallback or modifyRequest.
 */
package app.location;

import android.app.PendingIntent;
import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import app.apiclient.RequestWrapper;
import app.apiclient.ResultCallbackAdapter;
import app.apiclient.StatusCallback;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Client of the fused location service: each call goes to the LocationService and completes the
 * task it was given with the service's answer.
 */
public final class LocationServiceProxy extends GmsClient<IInterface> {
    public LocationServiceProxy(Context context, Looper looper, ClientSettings clientSettings, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 23, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        // queryLocalInterface returns an interface only for a binder in this process; for a remote
        // binder it gives null.
        return binder.queryLocalInterface(getServiceDescriptor());
    }

    @Override
    protected String getServiceDescriptor() {
        // The same descriptor that LocationServiceBinderProxy sends with its calls.
        return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    }

    @Override
    protected String getStartServiceAction() {
        // The intent action GmsClient uses to start and bind the service.
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }

    /**
     * Takes the GMS GeofencingRequest, while removeGeofences takes the GeofencingRequest of this
     * package.
     */
    public final void addGeofences(com.google.android.gms.location.GeofencingRequest request, PendingIntent pendingIntent, TaskCompletionSource source) {
        LocationService service = service(source);
        if (service != null) {
            service.addGeofences(request, pendingIntent, statusTo(source));
        }
    }

    public final void removeGeofences(GeofencingRequest request, TaskCompletionSource source) {
        LocationService service = service(source);
        if (service != null) {
            service.removeGeofencesById(request, statusTo(source));
        }
    }

    public final void requestDefaultLocation(CurrentLocationRequest request, TaskCompletionSource source) {
        LocationService service = service(source);
        if (service != null) {
            service.getCurrentLocation(request, new ResultListener(source));
        }
    }

    public final void getLastLocation(TaskCompletionSource source) {
        LocationService service = service(source);
        if (service != null) {
            service.requestLastLocation(new LastLocationRequest.Builder().build(), new ResultListener(source));
        }
    }

    public final void getLocationAvailability(TaskCompletionSource source) {
        LocationService service = service(source);
        if (service != null) {
            // Completes at once with the service's answer for this app's own package name.
            source.trySetResult(service.getLocationAvailabilityForPackage(getContext().getPackageName()));
        }
    }

    /**
     * The service answers once all pending locations are delivered.
     */
    public final void flushLocations(TaskCompletionSource source) {
        LocationService service = service(source);
        if (service != null) {
            // Both callbacks complete the task; trySetResult ignores a second completion, so
            // whichever arrives first ends it.
            service.flushLocations(new OperationCallback() {
                @Override
                public void onComplete() {
                    source.trySetResult(null);
                }

                @Override
                public void onResult(GeofenceStatus status) {
                    source.trySetResult(null);
                }

                @Override
                public IBinder asBinder() {
                    // A null binder: this callback is used only as a local object.
                    return null;
                }
            });
        }
    }

    /**
     * With remove set, the listener's updates stop; otherwise they start with the wrapped request.
     */
    public final void requestUpdates(RequestWrapper requestWrapper, boolean remove, TaskCompletionSource source) throws RemoteException {
        // Calls getService directly instead of service(source), so a DeadObjectException, which is
        // a RemoteException, escapes to modifyRequest.
        LocationService service = (LocationService) getService();
        // A new ListenerCall each time; it forwards each successful LocationResult to the holder's
        // listener.
        ListenerCall call = new ListenerCall(requestWrapper.listenerHolder);
        if (remove) {
            service.removeLocationUpdates(call, statusTo(source));
        } else {
            service.requestLocationUpdates(call, requestWrapper.request, statusTo(source));
        }
    }

    public final void modifyRequest(RequestWrapper requestWrapper, boolean remove, TaskCompletionSource source) {
        try {
            requestUpdates(requestWrapper, remove, source);
        } catch (RemoteException e) {
            // Also catches the DeadObjectException from requestUpdates, failing the task with it.
            source.trySetException(e);
        }
    }

    public final void requestUpdatesLegacy(RequestWrapper requestWrapper, boolean remove, TaskCompletionSource source) {
        modifyRequest(requestWrapper, remove, source);
    }

    /**
     * Registrations here go by listener holder, not by key, so no key names one.
     */
    public final void unregisterListener(ListenerHolder.ListenerKey key, boolean remove, TaskCompletionSource source) {
        // Completes with FALSE every time and never fails.
        source.trySetResult(Boolean.FALSE);
    }

    public final void registerLocationCallback(ListenerCall call, LocationRequest request, TaskCompletionSource source) {
        requestLocationUpdatesForCallback(call, request, source);
    }

    public final void registerLocationListener(ListenerCall call, LocationRequest request, TaskCompletionSource source) {
        requestLocationUpdatesForCallback(call, request, source);
    }

    public final void requestCallbackLocationUpdates(ListenerCall call, LocationRequest request, TaskCompletionSource source) {
        requestLocationUpdatesForCallback(call, request, source);
    }

    /**
     * All three registration methods above end here with the same behaviour.
     */
    public final void requestLocationUpdatesForCallback(ListenerCall call, LocationRequest request, TaskCompletionSource source) {
        LocationService service = service(source);
        if (service != null) {
            service.requestLocationUpdates(call, request, statusTo(source));
        }
    }

    /**
     * The service's intent call takes no request of its own.
     */
    public final void requestLocationUpdates(PendingIntent pendingIntent, LocationRequest request, TaskCompletionSource source) {
        LocationService service = service(source);
        if (service != null) {
            service.requestLocationUpdatesByIntent(pendingIntent, statusTo(source));
        }
    }

    public final void requestLocationUpdatesWithIntent(PendingIntent pendingIntent, LocationRequest request, TaskCompletionSource source) {
        requestLocationUpdates(pendingIntent, request, source);
    }

    public final void removeLocationUpdatesWithPendingIntent(PendingIntent pendingIntent, TaskCompletionSource source, Object unused) {
        LocationService service = service(source);
        if (service != null) {
            // The task completes with null right after the call, without an answer from the
            // service.
            service.removeLocationUpdatesByIntent(pendingIntent);
            source.trySetResult(null);
        }
    }

    private static StatusCallback statusTo(TaskCompletionSource source) {
        // Each call gets a fresh adapter; the service's status reaches the source through the
        // ResultHolder.
        return new ResultCallbackAdapter(new ResultHolder(source));
    }

    /**
     * A lost connection fails the task; the caller then has nothing to call.
     */
    private LocationService service(TaskCompletionSource source) {
        try {
            // A DeadObjectException means the connection is gone.
            return (LocationService) getService();
        } catch (DeadObjectException e) {
            source.trySetException(e);
            return null;
        }
    }
}
