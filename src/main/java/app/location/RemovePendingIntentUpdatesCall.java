/*
 * Stops updates delivered to a PendingIntent. accept checks the intent and a new ResultHolder
 * built around the caller's task source for null. It then wraps the holder in a
 * ResultCallbackAdapter and calls removePendingIntentUpdates on the binder proxy with the intent
 * and the adapter.
 */
package app.location;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Api;
import app.apiclient.ResultAcceptorBase;
import app.apiclient.ResultCallbackAdapter;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RemovePendingIntentUpdatesCall
implements ResultAcceptorBase {
    public final PendingIntent pendingIntent;

    public RemovePendingIntentUpdatesCall(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void accept(Object object, Object object2) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource)object2;
        ServiceClient serviceClient = (ServiceClient)object;
        // reading the field makes sure Record is initialized
        Api recordApi = Record.API;
        ResultHolder uploader = new ResultHolder(taskCompletionSource);
        PendingIntent pendingIntent = this.pendingIntent;
        // The null checks run before the service is fetched, so a missing intent fails without
        // contacting the service.
        Preconditions.checkNotNull(pendingIntent, "PendingIntent must be specified.");
        Preconditions.checkNotNull(uploader, "ResultHolder not provided.");
        // The service receives the adapter, not the holder, so the task source reaches it only
        // through that wrapper.
        ResultCallbackAdapter resultCallbackAdapter = new ResultCallbackAdapter(uploader);
        ((LocationServiceBinderProxy)(ILocationService)serviceClient.getService()).removePendingIntentUpdates(pendingIntent, resultCallbackAdapter);
    }
}
