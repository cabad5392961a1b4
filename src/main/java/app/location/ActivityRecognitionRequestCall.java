/*
 * Sends an activity transition request and its PendingIntent to the location service once the API
 * framework hands over a connected client and a task source. accept unpacks both arguments and
 * wraps the task source in a ResultHolder, then in a ResultCallbackAdapter. It checks the request,
 * the intent and the holder for null, and only then calls requestActivityRecognition on the binder
 * proxy with the adapter.
 */
package app.location;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Api;
import app.apiclient.ResultAcceptorBase;
import app.apiclient.ResultCallbackAdapter;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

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
        // The first argument is the connected ServiceClient and the second is the completion
        // source behind the caller's Task; any other types throw ClassCastException here.
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource)object2;
        ServiceClient serviceClient = (ServiceClient)object;
        // reading the field makes sure Record is initialized
        Api recordApi = Record.API;
        ResultHolder uploader = new ResultHolder(taskCompletionSource);
        ActivityTransitionRequest activityTransitionRequest = this.activityRecognitionRequest;
        // A null request or intent throws NullPointerException with these messages before the
        // service is fetched, so nothing is sent.
        Preconditions.checkNotNull(activityTransitionRequest, "ActivityRecognitionRequest can't be null.");
        PendingIntent pendingIntent = this.pendingIntent;
        Preconditions.checkNotNull(pendingIntent, "PendingIntent must be specified.");
        Preconditions.checkNotNull(uploader, "ResultHolder not provided.");
        // The adapter is what the service receives, so the caller's task source reaches the
        // service only through the holder inside it.
        ResultCallbackAdapter resultCallbackAdapter = new ResultCallbackAdapter(uploader);
        ((LocationServiceBinderProxy)(ILocationService)serviceClient.getService()).requestActivityRecognition(activityTransitionRequest, pendingIntent, resultCallbackAdapter);
    }
}
