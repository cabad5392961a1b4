package app.apiclient;

import android.os.Handler;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultTransform;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.lang.ref.WeakReference;

/**
 * A transform waiting on a result: the transform to run on success, the handler its outcome is
 * posted to, and the client it was started from, weakly held.
 */
public final class TransformedResult {
    public final ResultTransform transform;
    /**
     * The transform's outcome is posted to this handler.
     */
    public final Handler handler;
    /**
     * Weak, so a waiting transform does not keep the client alive; get() returns null once the
     * client is collected.
     */
    public final WeakReference<ApiClient> clientRef;

    public TransformedResult(ResultTransform transform, Handler handler, WeakReference<ApiClient> clientRef) {
        this.transform = transform;
        this.handler = handler;
        this.clientRef = clientRef;
    }

    /**
     * Frees a result that holds resources once the transform is done with it; the library's
     * pending results release theirs the same way.
     */
    public static void releaseResult(Result result) {
        // Call only after the transform is done with the result; it is not to be read afterwards.
        BasePendingResult.zal(result);
    }
}
