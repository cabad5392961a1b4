/*
 * Stateless singleton RequestExecutor that passes a request wrapper, a flag and a task source
 * unchanged to the proxy's modifyRequest.
 */
package app.location;

import app.apiclient.RequestWrapper;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ModifyRequestOp implements RequestExecutor {
    public static final ModifyRequestOp INSTANCE = new ModifyRequestOp();

    @Override
    public final void execute(LocationServiceProxy _this, RequestWrapper requestWrapper, boolean z, TaskCompletionSource tcs) {
        _this.modifyRequest(requestWrapper, z, tcs);
    }
}
