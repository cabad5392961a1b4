package app.apiclient;

import java.util.ArrayList;

import com.google.android.gms.common.api.Api;
import clients.ServiceClient;
import com.google.android.gms.common.Feature;
import requests.Request;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Runs one of three API calls chosen by kind against a client and completes the task source.
 */
public final class ResultDispatchTask extends TaskApiCall {
    public final Object payload;
    public final int kind;

    public ResultDispatchTask(ApiCallbackHolder holder, Feature[] features, boolean autoResolve, int i) {
        super(features, autoResolve, i);
        // This constructor always gives kind 0, so payload is an ApiCallbackHolder.
        this.kind = 0;
        this.payload = holder;
    }

    public ResultDispatchTask(Object obj, int i) {
        super();
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final void doExecute(Api.AnyClient client, TaskCompletionSource taskCompletionSource) {
        switch (kind) {
            case 0: {
                ApiCallbackHolder holder = (ApiCallbackHolder) payload;
                holder.call.accept(client, taskCompletionSource);
                break;
            }
            case 1: {
                ServiceClient serviceClient = (ServiceClient) client;
                Request request = (Request) payload;
                taskCompletionSource.setResult(serviceClient.submit(request));
                break;
            }
            // Any kind other than 0 or 1 treats payload as an ArrayList and submits it whole.
            default: {
                ServiceClient serviceClient = (ServiceClient) client;
                ArrayList requests = (ArrayList) payload;
                taskCompletionSource.setResult(serviceClient.submitAll(requests));
                break;
            }
        }
    }
}
