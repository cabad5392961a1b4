package app.location;

import android.app.PendingIntent;

import api.ApiDefinition;
import app.apiclient.ResultAcceptorBase;
import apiclient.ResultCallbackAdapter;
import common.Preconditions;
import common.RemoteServiceClient;
import locationapi.ActivityTransitionRequest;
import tasks.TaskCompletionSource;

/**
 * Sends an activity recognition request with its PendingIntent. The task completes through an
 * Uploader wrapped in a ResultCallbackAdapter.
 */
public final class ActivityRecognitionRequestCall
implements ResultAcceptorBase {
    public final ActivityTransitionRequest activityRecognitionRequest;
    public final PendingIntent pendingIntent;

    public ActivityRecognitionRequestCall(ActivityTransitionRequest activityTransitionRequest, PendingIntent pendingIntent) {
        this.activityRecognitionRequest = activityTransitionRequest;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void accept(Object object, Object object2) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource)object2;
        RemoteServiceClient serviceClient = (ServiceClient)object;
        // reading the field makes sure Record is initialized
        ApiDefinition recordApi = Record.API;
        Uploader uploader = new Uploader(taskCompletionSource);
        ActivityTransitionRequest activityTransitionRequest = this.activityRecognitionRequest;
        // A null request or intent fails here, before getService is called, so no service call is
        // made.
        Preconditions.checkNotNull(activityTransitionRequest, "ActivityRecognitionRequest can't be null.");
        PendingIntent pendingIntent = this.pendingIntent;
        Preconditions.checkNotNull(pendingIntent, "PendingIntent must be specified.");
        // Always passes, since uploader was just created.
        Preconditions.checkNotNull(uploader, "ResultHolder not provided.");
        ResultCallbackAdapter resultCallbackAdapter = new ResultCallbackAdapter(uploader);
        ((LocationServiceBinderProxy)(ILocationService)serviceClient.getService()).requestActivityRecognition(activityTransitionRequest, pendingIntent, resultCallbackAdapter);
    }
}
