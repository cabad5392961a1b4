/*
 * Completion listener that turns a finished API task into one telemetry record and posts it, with
 * batching limits, to the GoogleApiManager's handler. onComplete gives up when the manager is
 * disabled, when global telemetry is off, or when the API's connection has no BaseGmsClient.
 * Otherwise it takes limits from defaults, from the global root config and, for a connected
 * client, from its per-connection config via getTelemetryConfig, which can also veto logging this
 * method. It then maps the task outcome to status and error codes and adds timing where allowed.
 */
package app.apiclient;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class TelemetryReportingCallback implements com.google.android.gms.tasks.OnCompleteListener {

    public final GoogleApiManager client;     // The manager whose connection is reported on.
    public final int methodKey;               // The method key of the API called.
    public final ApiKey apiKey;               // The key of the API called.
    public final long startTimeMillis;        // The start time logged with the invocation.
    public final long startElapsedRealtime;   // The elapsed real time (ms) when the call started.

    public TelemetryReportingCallback(GoogleApiManager client, int methodKey, ApiKey apiKey, long startTimeMillis, long startElapsedRealtime) {
        this.client = client;
        this.methodKey = methodKey;
        this.apiKey = apiKey;
        this.startTimeMillis = startTimeMillis;
        this.startElapsedRealtime = startElapsedRealtime;
    }

    /**
     * Determines whether to log the API being called and returns the configuration if so.
     */
    public static com.google.android.gms.common.internal.ConnectionTelemetryConfiguration getTelemetryConfig(final ApiConnection connection, com.google.android.gms.common.internal.BaseGmsClient telemetryClient, int methodKey) {
        final com.google.android.gms.common.internal.ConnectionTelemetryConfiguration telemetryConfiguration = telemetryClient.getTelemetryConfiguration();
        if (telemetryConfiguration == null || !telemetryConfiguration.getMethodInvocationTelemetryEnabled()) {
            return null;
        }
        // An allowlist, when present, decides on its own; the disallowlist is checked only without
        // one. Example: allowlist {3, 7} with method key 5 returns null, and no allowlist with
        // disallowlist {5} also returns null.
        final int[] allowlist = telemetryConfiguration.getMethodInvocationMethodKeyAllowlist();
        if (allowlist == null) {
            final int[] methodIds = telemetryConfiguration.getMethodInvocationMethodKeyDisallowlist();
            if (methodIds != null && com.google.android.gms.common.util.ArrayUtils.contains(methodIds, methodKey)) {
                return null;
            }
        } else {
            if (!com.google.android.gms.common.util.ArrayUtils.contains(allowlist, methodKey)) {
                return null;
            }
        }
        // Caps logging per connection: with a maximum of 100, an invocationCount of 100 or more
        // returns null.
        if (connection.invocationCount >= telemetryConfiguration.getMaxMethodInvocationsLogged()) {
            return null;
        }
        return telemetryConfiguration;
    }

    /**
     * Handle the completion event.
     */
    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        if (!this.client.isEnabled()) {
            return;
        }
        com.google.android.gms.common.internal.RootTelemetryConfiguration globalConfig = com.google.android.gms.common.internal.RootTelemetryConfigManager.getInstance().getConfig();
        if (globalConfig != null && !globalConfig.getMethodInvocationTelemetryEnabled()) {
            return;
        }

        final ApiConnection connection = (ApiConnection) this.client.connections.get(this.apiKey);
        if (connection == null || !(connection.getClient() instanceof com.google.android.gms.common.internal.BaseGmsClient)) {
            return;
        }
        com.google.android.gms.common.internal.BaseGmsClient telemetryClient = (com.google.android.gms.common.internal.BaseGmsClient) connection.getClient();

        // Timing needs a positive start time; 0 or less disables it whatever the configs say.
        boolean logTiming = this.startTimeMillis > 0;
        int serviceId = telemetryClient.getGCoreServiceId();
        // These defaults survive only when no global root config exists: 100 invocations per
        // batch, a 5000 ms batch period and version 0.
        int maxInvocationsPerBatch = 100;
        int maxBatchAge = 5000;
        int versionFromServer = 0;

        // Determine what should be logged.
        if (globalConfig != null) {
            logTiming &= globalConfig.getMethodTimingTelemetryEnabled();
            maxBatchAge = globalConfig.getBatchPeriodMillis();
            maxInvocationsPerBatch = globalConfig.getMaxMethodInvocationsInBatch();
            versionFromServer = globalConfig.getVersion();
            // The per-connection config is consulted only once the client has connection info and
            // is not still connecting; until then the global values stand.
            if (telemetryClient.hasConnectionInfo() && !telemetryClient.isConnecting()) {
                final com.google.android.gms.common.internal.ConnectionTelemetryConfiguration config = getTelemetryConfig(connection, telemetryClient, methodKey);
                if (config == null) {
                    // This API call is not loggable.
                    return;
                }
                // This replaces the global timing flag rather than combining with it, and the
                // batch size becomes the config's per-connection invocation limit.
                logTiming = config.getMethodTimingTelemetryEnabled() && this.startTimeMillis > 0;
                maxInvocationsPerBatch = config.getMaxMethodInvocationsLogged();
            }
        }

        // Create the method invocation to log.
        int resultStatusCode = 100;
        int resultErrorCode = -1;
        // Outcome codes: success gives 0 and 0, cancellation 100 and -1, an ApiException its
        // status code with the connection error code or -1, and any other exception 101 and -1.
        if (task.isSuccessful()) {
            resultStatusCode = resultErrorCode = 0;
        } else if (task.isCanceled()) {
            resultStatusCode = 100;
            resultErrorCode = -1;
        } else {
            Exception exception = task.getException();
            if (exception instanceof ApiException) {
                final Status status = ((ApiException) exception).getStatus();
                resultStatusCode = status.getStatusCode();
                final com.google.android.gms.common.ConnectionResult connectionResult = status.getConnectionResult();
                if (connectionResult != null) {
                    resultErrorCode = connectionResult.getErrorCode();
                } else {
                    resultErrorCode = -1;
                }
            } else {
                resultStatusCode = 101;
                resultErrorCode = -1;
            }
        }

        final long loggedStartTimeMillis;
        final long endTimeMillis;
        final int durationMillis;
        if (logTiming) {
            endTimeMillis = System.currentTimeMillis();
            // Elapsed real time is monotonic, so clock changes do not skew the duration; example:
            // start 1000 ms, now 1250 ms gives 250. The difference is narrowed to int.
            durationMillis = (int) (SystemClock.elapsedRealtime() - this.startElapsedRealtime);
            loggedStartTimeMillis = startTimeMillis;
        } else {
            // Without timing, start and end are logged as 0 and the duration as -1.
            endTimeMillis = 0;
            durationMillis = -1;
            loggedStartTimeMillis = 0;
        }

        com.google.android.gms.common.internal.MethodInvocation methodInvocation = new com.google.android.gms.common.internal.MethodInvocation(methodKey, resultStatusCode, resultErrorCode,
                loggedStartTimeMillis, endTimeMillis, null, null, serviceId, durationMillis);

        // Send the data to the handler thread to be batched.
        TelemetryBatch batch = new TelemetryBatch(methodInvocation, versionFromServer,
                maxBatchAge, maxInvocationsPerBatch);

        Handler handler = this.client.handler;
        handler.sendMessage(handler.obtainMessage(18, batch));
    }
}
