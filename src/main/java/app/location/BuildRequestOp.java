/*
 * Singleton operation that, run against a location service proxy, requests the current location
 * with a default CurrentLocationRequest and passes along the task source.
 */
package app.location;

import app.apiclient.ResultAcceptorBase;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class BuildRequestOp implements ResultAcceptorBase {
    public static final BuildRequestOp INSTANCE = new BuildRequestOp();

    @Override
    public final void accept(Object service, Object completionSource) {
        var tcs = (TaskCompletionSource)completionSource;
        var _this = (LocationServiceProxy)service;

        // No builder setters are called, so every request field keeps its library default.
        var builder = (new CurrentLocationRequest.Builder()).build();
        _this.requestDefaultLocation(builder, tcs);
    }
}
