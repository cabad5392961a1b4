/*
 * Status listener that, once its pending result completes with any status, removes that result
 * from the tracker's pendingResults map so bulk failure no longer reaches it.
 */
package app.apiclient;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultRemover implements com.google.android.gms.common.api.PendingResult.StatusListener {

    public final PendingRequestTracker manager;
    public final BasePendingResult pendingResult;

    public PendingResultRemover(PendingRequestTracker manager, BasePendingResult pendingResult) {
        this.manager = manager;
        this.pendingResult = pendingResult;
    }

    @Override
    public final void onComplete(Status status) {
        manager.pendingResults.remove(this.pendingResult);
    }
}
