package app.aldenex.ui;

import bolts.Continuation;
import bolts.Task;

import io.norsafen.activity.driving_history.AldeNexDetailActivity;

/**
 * Runs once the server has saved a trip's new driving purpose: the trip takes the new code and
 * the detail views are rebuilt to show it, as after a memo edit.
 */
public final class DrivingPurposeContinuation implements Continuation {
    public final int actionId;
    public final AldeNexDetailActivity activity;
    public final String drivingPurposeCd;

    public DrivingPurposeContinuation(int actionId, AldeNexDetailActivity activity, String drivingPurposeCd) {
        this.actionId = actionId;
        this.activity = activity;
        this.drivingPurposeCd = drivingPurposeCd;
    }

    @Override
    public final Object then(Task task) {
        // Every action id takes the same path.
        switch (this.actionId) {
            default:
                AldeNexDetailActivity activity = this.activity;
                // The new code is set on the local trip only once the server saved it, and
                // setupViews then rebuilds the detail views from tripDetail.
                activity.tripDetail.setDrivingPurposeCd(drivingPurposeCd);
                activity.setupViews();
                return null;
        }
    }
}
