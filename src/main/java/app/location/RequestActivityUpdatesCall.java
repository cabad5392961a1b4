/*
 * Requests sleep segment updates for a PendingIntent. accept wraps the caller's task source in a
 * ResultHolder and hands it, together with the intent and the SleepSegmentRequest, to
 * requestActivityUpdates on the binder proxy.
 */
package app.location;

import android.app.PendingIntent;

import app.apiclient.ResultAcceptorBase;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RequestActivityUpdatesCall
implements ResultAcceptorBase {
    public final PendingIntent pendingIntent;
    public final SleepSegmentRequest request;

    public RequestActivityUpdatesCall(Record record, PendingIntent pendingIntent, SleepSegmentRequest locationRequestSettings) {
        this.pendingIntent = pendingIntent;
        this.request = locationRequestSettings;
    }

    @Override
    public final void accept(Object object, Object object2) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource)object2;
        ServiceClient serviceClient = (ServiceClient)object;
        // The holder is passed to the service directly rather than through a
        // ResultCallbackAdapter.
        ResultHolder resultHolder = new ResultHolder(taskCompletionSource);
        ((LocationServiceBinderProxy)(ILocationService)serviceClient.getService()).requestActivityUpdates(this.pendingIntent, this.request, resultHolder);
    }
}
