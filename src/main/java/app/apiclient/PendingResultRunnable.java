/*
 * Runs a success transform on a result and reports the outcome to the transformed result's
 * handler: message 0 carries the next PendingResult, message 1 carries a RuntimeException. A
 * per-thread flag is set around the transform and cleared afterwards.
 */
package app.apiclient;

import com.google.android.gms.common.api.internal.BasePendingResult;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.Preconditions;

import java.lang.reflect.Field;

public final class PendingResultRunnable implements Runnable {
    public final Result result;
    public final TransformedResult pendingResult;

    public PendingResultRunnable(TransformedResult transformedResult, Result result) {
        this.pendingResult = transformedResult;
        this.result = result;
    }

    @Override
    public final void run() {
        Result result = this.result;
        TransformedResult pendingResult = this.pendingResult;
        try {
            try {
                // Reflection failure surfaces as IllegalStateException, which the catch below
                // posts as message 1.
                ThreadLocal threadLocal = transformFlag();
                threadLocal.set(Boolean.TRUE);
                // A null transform makes checkNotNull throw, which is also reported as message 1.
                PendingResult nextResult = Preconditions.checkNotNull(pendingResult.transform).onSuccess(result);
                pendingResult.handler.sendMessage(pendingResult.handler.obtainMessage(0, nextResult));
            } catch (RuntimeException runtimeException) {
                pendingResult.handler.sendMessage(pendingResult.handler.obtainMessage(1, runtimeException));
            }
        } finally {
            // Always release the source result and detach this transform from its client
            transformFlag().set(Boolean.FALSE);
            // Cleanup runs on success and on failure, so the source result is released exactly
            // once here.
            TransformedResult.releaseResult(result);
            ApiClient googleApiClient = (ApiClient) pendingResult.clientRef.get();
            // If clientRef yields null there is no client to detach the transform from.
            if (googleApiClient != null) {
                googleApiClient.removeTransform(pendingResult);
            }
        }
    }

    /**
     * The library's per-thread flag telling its pending results that a transform is running; it
     * is package-private in BasePendingResult, so it is read by reflection.
     */
    private static ThreadLocal transformFlag() {
        try {
            Field field = BasePendingResult.class.getDeclaredField("zaa");
            field.setAccessible(true);
            return (ThreadLocal) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
