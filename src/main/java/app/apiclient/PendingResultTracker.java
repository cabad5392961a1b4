/*
 * Keeps a weakly held, synchronized set of pending results, so results nothing else references
 * fall out of it on their own, and cancelAll sweeps whatever remains.
 */
package app.apiclient;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultTracker {

    public final Set<BasePendingResult> pendingResults;
    public final ResultTrackerHolder pendingListener;

    public PendingResultTracker() {
        pendingResults = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
        pendingListener = new ResultTrackerHolder(this);
    }

    // Detaches every tracked result and drops those that report done
    public final void cancelAll() {
        BasePendingResult[] empty = new BasePendingResult[0];
        Set<BasePendingResult> set = pendingResults;
        // Iterating a copied array lets entries be removed mid-loop, and lets other threads add to
        // the set, without a ConcurrentModificationException.
        for (BasePendingResult basePendingResult : set.toArray(empty)) {
            basePendingResult.zan(null);
            if (!basePendingResult.zam()) {
                continue;
            }
            set.remove(basePendingResult);
        }
    }

    /**
     * One shared status for a lost connection, reused rather than built per call.
     */
    public static final Status connectionLostStatus = new Status(8, "The connection to Google Play services was lost");


}
