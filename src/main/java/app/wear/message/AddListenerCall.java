/*
 * Carries one message-listener registration through the client's call queue. The three public
 * fields are filled in before the call is enqueued, and doExecute then hands them to the connected
 * WearableClient. Both the execute path and the failure path clear the fields afterwards, so the
 * call object keeps no references to the listener once it has run or failed.
 */
package app.wear.message;

import android.content.IntentFilter;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.wearable.MessageApi;

public final class AddListenerCall extends WearableApiCall {
    public AddListenerCall(GoogleApiClient client) {
        super(client);
    }

    public MessageApi.MessageListener request;
    public ListenerHolder listener;
    public IntentFilter[] filters;

    @Override
    protected final void doExecute(Api.AnyClient client) {
        WearableClient clientToUse = (WearableClient) client;
        // checkNotNull throws if any field was left unset, so all three must be assigned before
        // the call executes.
        clientToUse.addListener(this, Preconditions.checkNotNull(request), Preconditions.checkNotNull(listener), Preconditions.checkNotNull(filters));
        request = null;
        listener = null;
        filters = null;
    }

    @Override
    public final Result createFailedResult(Status status) {
        request = null;
        listener = null;
        filters = null;
        // Status implements Result, so the failure status itself serves as the result.
        return status;
    }
}
