/*
 * Sends an activity transition request and a PendingIntent to the location service. accept unpacks
 * the service client and the caller's task source, wraps the source in a ResultHolder and then a
 * ResultCallbackAdapter, and checks the request, the intent and the holder for null. It then calls
 * requestActivityTransitions on the binder proxy.
 */
package app.location;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Api;
import app.apiclient.ResultAcceptorBase;
import app.apiclient.ResultCallbackAdapter;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RequestActivityTransitionsCall
implements ResultAcceptorBase {
    public final ActivityTransitionRequest activityTransitionRequest;
    public final PendingIntent pendingIntent;

    public RequestActivityTransitionsCall(ActivityTransitionRequest activityTransitionRequest, PendingIntent pendingIntent) {
        this.activityTransitionRequest = activityTransitionRequest;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void accept(Object object, Object object2) {
        // The second argument is the completion source behind the caller's Task and the first is
        // the connected ServiceClient; other types throw ClassCastException.
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource)object2;
        ServiceClient serviceClient = (ServiceClient)object;
        // reading the field makes sure Record is initialized
        Api recordApi = Record.API;
        ResultHolder uploader = new ResultHolder(taskCompletionSource);
        ActivityTransitionRequest activityTransitionRemoval = this.activityTransitionRequest;
        // The checks run in this order, so with several nulls the caller sees the request message
        // first, then the intent message, then the holder message.
        Preconditions.checkNotNull(activityTransitionRemoval, "activityTransitionRequest must be specified.");
        PendingIntent pendingIntent = this.pendingIntent;
        Preconditions.checkNotNull(pendingIntent, "PendingIntent must be specified.");
        Preconditions.checkNotNull(uploader, "ResultHolder not provided.");
        // The adapter, not the bare holder, is what the service receives as its result path.
        ResultCallbackAdapter resultCallbackAdapter = new ResultCallbackAdapter(uploader);
        ((LocationServiceBinderProxy)(ILocationService)serviceClient.getService()).requestActivityTransitions(activityTransitionRemoval, pendingIntent, resultCallbackAdapter);
    }
}
