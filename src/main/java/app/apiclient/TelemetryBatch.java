package app.apiclient;

import com.google.android.gms.common.internal.MethodInvocation;

/**
 * One logged method call, with the limits of the batch it is to join.
 */
public final class TelemetryBatch {
    public final MethodInvocation methodInvocation;
    public final int version;
    /**
     * Limits of the batch this invocation joins: its age in milliseconds and its number of
     * invocations.
     */
    public final int maxBatchAgeMillis;
    public final int maxInvocationsPerBatch;

    public TelemetryBatch(MethodInvocation methodInvocation, int version, int maxBatchAgeMillis, int maxInvocationsPerBatch) {
        this.methodInvocation = methodInvocation;
        this.version = version;
        this.maxBatchAgeMillis = maxBatchAgeMillis;
        this.maxInvocationsPerBatch = maxInvocationsPerBatch;
    }
}
