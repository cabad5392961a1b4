/*
 * Adapts a RemoteCall to the two-argument accept form by casting the call to ResultAcceptorBase
 * and passing a typed client and TaskCompletionSource.
 */
package app.apiclient;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ResultAcceptor implements ResultAcceptorBase {
    public final RemoteCall consumer;

    public ResultAcceptor(RemoteCall consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        RemoteCall call = this.consumer;
        Api.AnyClient client = (Api.AnyClient) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        ((ResultAcceptorBase) call).accept(client, taskCompletionSource);
    }
}
