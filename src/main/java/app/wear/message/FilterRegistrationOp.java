/*
 * RemoteCall that registers a message-received listener, its ListenerHolder and intent filters on
 * a connected WearableClient. When run, it wraps the supplied TaskCompletionSource in a
 * VoidResultCallback. The service's Status then settles the task with either success or an
 * ApiException.
 */
package app.wear.message;

import android.content.IntentFilter;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FilterRegistrationOp implements RemoteCall {
    public final ListenerHolder listener;
    public final MessageClient.OnMessageReceivedListener request;
    public final IntentFilter[] filters;

    public FilterRegistrationOp(MessageClient.OnMessageReceivedListener request, ListenerHolder listener, IntentFilter[] filters) {
        this.request = request;
        this.listener = listener;
        this.filters = filters;
    }

    @Override
    public final void accept(Object client, Object taskSource) {
        // Both arguments are cast, so the caller must pass a WearableClient and a
        // TaskCompletionSource.
        WearableClient wearableClient = (WearableClient) client;
        TaskCompletionSource taskSource2 = (TaskCompletionSource) taskSource;
        wearableClient.registerListener(new VoidResultCallback(taskSource2), request, listener, filters);
    }
}
