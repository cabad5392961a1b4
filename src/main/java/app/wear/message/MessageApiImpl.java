/*
 * Implements the message API on GoogleApiClient by turning each method into a queued call object.
 * Adding a listener registers it with the client to obtain a ListenerHolder, fills an
 * AddListenerCall with the listener, holder and intent filters, and enqueues it. The two public
 * addListener variants differ only in the filter they build. Removal and sending each enqueue
 * their own call type, and every method returns the PendingResult from enqueue.
 */
package app.wear.message;

import android.content.IntentFilter;
import android.net.Uri;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.wearable.MessageApi;

public final class MessageApiImpl implements MessageApi {
    public MessageApiImpl() {
    }

    public static final BaseImplementation.ApiMethodImpl enqueueAddListener(GoogleApiClient googleApiClient, MessageApi.MessageListener messageRequest, IntentFilter[] intentFilterArr) {
        // registerListener runs before the call is built so the holder can travel with it.
        // checkNotNull on each field then rejects a null listener, holder or filter array here,
        // before anything is enqueued.
        ListenerHolder listenerRegistration = googleApiClient.registerListener(messageRequest);
        AddListenerCall addListenerCall = new AddListenerCall(googleApiClient);
        addListenerCall.request = Preconditions.checkNotNull(messageRequest);
        addListenerCall.listener = Preconditions.checkNotNull(listenerRegistration);
        addListenerCall.filters = Preconditions.checkNotNull(intentFilterArr);

        return googleApiClient.enqueue(addListenerCall);
    }

    @Override
    public final PendingResult addListener(GoogleApiClient googleApiClient, MessageApi.MessageListener messageRequest) {
        // The default filter matches MESSAGE_RECEIVED on the wear scheme with any host and port.
        return enqueueAddListener(googleApiClient, messageRequest, new IntentFilter[]{IntentFilters.createWearFilter("com.google.android.gms.wearable.MESSAGE_RECEIVED")});
    }

    @Override
    public final PendingResult addListener(GoogleApiClient googleApiClient, MessageApi.MessageListener messageRequest, Uri uri, int filterType) {
        IntentFilter intentFilter;
        Preconditions.checkNotNull(uri, "uri must not be null");
        // Only 0 and 1 pass, the PatternMatcher literal and prefix types. For example, 2 fails
        // checkArgument with an IllegalArgumentException before any listener is registered.
        boolean validFilterType = (filterType == 0) || (filterType == 1);

        Preconditions.checkArgument(validFilterType, "invalid filter type");
        intentFilter = IntentFilters.createUriFilter("com.google.android.gms.wearable.MESSAGE_RECEIVED", uri, filterType);
        return enqueueAddListener(googleApiClient, messageRequest, new IntentFilter[]{intentFilter});
    }

    @Override
    public final PendingResult removeListener(GoogleApiClient googleApiClient, MessageApi.MessageListener messageRequest) {
        return googleApiClient.enqueue(new ListenerRemoval(googleApiClient, messageRequest));
    }

    @Override
    public final PendingResult sendMessage(GoogleApiClient googleApiClient, String nodeId, String path, byte[] data) {
        return googleApiClient.enqueue(new SendMessageCall(googleApiClient, nodeId, path, data));
    }
}
