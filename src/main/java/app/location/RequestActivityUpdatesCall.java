package app.location;

import android.app.PendingIntent;

import app.apiclient.ResultAcceptorBase;
import common.RemoteServiceClient;
import locationapi.LocationRequestSettings;
import tasks.TaskCompletionSource;

/**
 * Requests activity updates for a PendingIntent with the given settings. The task completes
 * through a ResultHolder.
 */
public final class RequestActivityUpdatesCall
implements ResultAcceptorBase {
    public final PendingIntent pendingIntent;
    public final LocationRequestSettings request;

    public RequestActivityUpdatesCall(Record record, PendingIntent pendingIntent, LocationRequestSettings locationRequestSettings) {
        this.pendingIntent = pendingIntent;
        this.request = locationRequestSettings;
    }

    @Override
    public final void accept(Object object, Object object2) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource)object2;
        RemoteServiceClient serviceClient = (ServiceClient)object;
        ResultHolder resultHolder = new ResultHolder(taskCompletionSource);
        ((LocationServiceBinderProxy)(ILocationService)serviceClient.getService()).requestActivityUpdates(this.pendingIntent, this.request, resultHolder);
    }
}
