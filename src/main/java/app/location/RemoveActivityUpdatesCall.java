/*
 * Asks the location service to stop activity updates sent to a PendingIntent. accept wraps the
 * caller's task source in a ResultHolder and then a ResultCallbackAdapter, and passes the adapter
 * with the intent to removeActivityUpdates on the binder proxy.
 */
package app.location;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Api;
import app.apiclient.ResultAcceptorBase;
import app.apiclient.ResultCallbackAdapter;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RemoveActivityUpdatesCall
implements ResultAcceptorBase {
    public final PendingIntent pendingIntent;

    public RemoveActivityUpdatesCall(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void accept(Object object, Object object2) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource)object2;
        ServiceClient serviceClient = (ServiceClient)object;
        // reading the field makes sure Record is initialized
        Api recordApi = Record.API;
        ResultHolder uploader = new ResultHolder(taskCompletionSource);
        // The holder is checked before it is wrapped, so the adapter always has one to report
        // into.
        Preconditions.checkNotNull(uploader, "ResultHolder not provided.");
        ResultCallbackAdapter resultCallbackAdapter = new ResultCallbackAdapter(uploader);
        // The service from getService is cast to LocationServiceBinderProxy; any other
        // ILocationService implementation throws ClassCastException.
        ILocationService service = (ILocationService)serviceClient.getService();
        PendingIntent pendingIntent = this.pendingIntent;
        ((LocationServiceBinderProxy)service).removeActivityUpdates(pendingIntent, resultCallbackAdapter);
    }
}
