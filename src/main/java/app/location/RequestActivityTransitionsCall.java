package app.location;

import android.app.PendingIntent;

import api.ApiDefinition;
import app.apiclient.ResultAcceptorBase;
import apiclient.ResultCallbackAdapter;
import common.Preconditions;
import common.RemoteServiceClient;
import locationapi.ActivityTransitionRemoval;
import tasks.TaskCompletionSource;

/**
 * Sends an activity transition request with its PendingIntent to the location service. The task
 * completes through an Uploader wrapped in a ResultCallbackAdapter.
 */
public final class RequestActivityTransitionsCall
implements ResultAcceptorBase {
    public final ActivityTransitionRemoval activityTransitionRequest;
    public final PendingIntent pendingIntent;

    public RequestActivityTransitionsCall(ActivityTransitionRemoval activityTransitionRequest, PendingIntent pendingIntent) {
        this.activityTransitionRequest = activityTransitionRequest;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void accept(Object object, Object object2) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource)object2;
        RemoteServiceClient serviceClient = (ServiceClient)object;
        // reading the field makes sure Record is initialized
        ApiDefinition recordApi = Record.API;
        Uploader uploader = new Uploader(taskCompletionSource);
        ActivityTransitionRemoval activityTransitionRemoval = this.activityTransitionRequest;
        // Both checks run before getService, so a null request or intent fails without any service
        // call.
        Preconditions.checkNotNull(activityTransitionRemoval, "activityTransitionRequest must be specified.");
        PendingIntent pendingIntent = this.pendingIntent;
        Preconditions.checkNotNull(pendingIntent, "PendingIntent must be specified.");
        // Always passes, since uploader was just constructed.
        Preconditions.checkNotNull(uploader, "ResultHolder not provided.");
        ResultCallbackAdapter resultCallbackAdapter = new ResultCallbackAdapter(uploader);
        ((LocationServiceBinderProxy)(ILocationService)serviceClient.getService()).requestActivityTransitions(activityTransitionRemoval, pendingIntent, resultCallbackAdapter);
    }
}
