/*
 * Tracks outstanding PendingResults and TaskCompletionSources in weak synchronized maps, each key
 * mapped to a Boolean, and fails them in bulk with a Status. PendingResultRemover and
 * TaskSourceRemover take entries out on completion, and weak keys no longer referenced elsewhere
 * can drop out on their own.
 */
package app.apiclient;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class PendingRequestTracker {
    public final Map pendingResults = Collections.synchronizedMap(new WeakHashMap());
    public final Map pendingTaskSources = Collections.synchronizedMap(new WeakHashMap());


    public final void failPendingRequests(Status status, boolean sourcesShouldWaitForReady) {
        // Each map is copied under its own lock and then iterated unlocked, so failure callbacks
        // run without the lock and removals made while failing do not disturb the loop.
        Map pendingResultsCopy;
        synchronized (pendingResults) {
            pendingResultsCopy = new HashMap(pendingResults);
        }
        Map pendingTaskSourcesCopy;
        synchronized (pendingTaskSources) {
            pendingTaskSourcesCopy = new HashMap(pendingTaskSources);
        }
        for (Map.Entry entry : ((Map<BasePendingResult, Boolean>) pendingResultsCopy).entrySet()) {
            // Example: an entry (r, false) is failed only when the flag is true; an entry (r,
            // true) is failed either way.
            if (sourcesShouldWaitForReady || (Boolean) entry.getValue()) {
                ((BasePendingResult) entry.getKey()).forceFailureUnlessReady(status);
            }
        }
        for (Map.Entry entry : ((Map<com.google.android.gms.tasks.TaskCompletionSource, Boolean>) pendingTaskSourcesCopy).entrySet()) {
            if (sourcesShouldWaitForReady || (Boolean) entry.getValue()) {
                ((com.google.android.gms.tasks.TaskCompletionSource) entry.getKey()).trySetException(new ApiException(status));
            }
        }
    }

    public final void failAllPendingRequests() {
        // Passes false, so only entries whose value is true are failed, with the canceled status.
        failPendingRequests(GoogleApiManager.STATUS_CANCELED, false);
    }

}
