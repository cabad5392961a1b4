/*
 * Logs the outcome of a share screen action to the usage log and, on success, to analytics, then
 * returns the incoming task so the chain keeps its result or error. Kinds 0 and 2 log a take-back
 * as COLLECT, kind 1 logs a request as RENTAL_REQ, and the default kind logs a return as RETURN.
 * It is attached through continueWithTask, so it sees failed tasks as well as successful ones.
 */
package app.approval;

import app.bus.UsageLogger;

import bolts.Continuation;
import bolts.Task;

import io.norsafen.R;
import io.norsafen.activity.share.ShareActivity;
import io.norsafen.util.AnalyticsLogger;
import io.norsafen.vo.Node;

public final class ShareLogContinuation implements Continuation {
    public final ShareActivity activity;
    public final int kind;
    public final Node node;

    public ShareLogContinuation(ShareActivity activity, Node node, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.node = node;
    }

    @Override
    public final Object then(Task task) {
        Node node = this.node;
        ShareActivity activity = this.activity;
        switch (kind) {
            case 0:
                // Here a cancelled task is logged as a failure, just like a faulted one.
                if (task.isFaulted() || task.isCancelled()) {
                    UsageLogger.logShareEvent(activity.car, "COLLECT", node.getSerial(), node.getDeviceId(), false);
                } else {
                    UsageLogger.logShareEvent(activity.car, "COLLECT", node.getSerial(), node.getDeviceId());
                    // The host flag is FALSE for this family take and TRUE in kind 2, the owner's
                    // take-back.
                    AnalyticsLogger.postLogEvent("tap_home_share_takeback", "host", Boolean.FALSE);
                    activity.showToast(R.string.r_taken, activity.car.getCarNumDp());
                }
                return task;
            case 1:
                // In this branch and in the default one, only a faulted task counts as a failure;
                // a cancelled task takes the success path.
                if (task.isFaulted()) {
                    UsageLogger.logShareEvent(activity.car, "RENTAL_REQ", node.getSerial(), node.getDeviceId(), false);
                } else {
                    AnalyticsLogger.postLogEvent("tap_home_share_request");
                    UsageLogger.logShareEvent(activity.car, "RENTAL_REQ", node.getSerial(), node.getDeviceId());
                }
                return task;
            case 2:
                if (task.isFaulted() || task.isCancelled()) {
                    UsageLogger.logShareEvent(activity.car, "COLLECT", node.getSerial(), node.getDeviceId(), false);
                } else {
                    UsageLogger.logShareEvent(activity.car, "COLLECT", node.getSerial(), node.getDeviceId());
                    AnalyticsLogger.postLogEvent("tap_home_share_takeback", "host", Boolean.TRUE);
                    activity.showToast(R.string.r_taken, activity.car.getCarNumDp());
                }
                return task;
            default:
                if (task.isFaulted()) {
                    UsageLogger.logShareEvent(activity.car, "RETURN", node.getSerial(), node.getDeviceId(), false);
                } else {
                    UsageLogger.logShareEvent(activity.car, "RETURN", node.getSerial(), node.getDeviceId());
                    AnalyticsLogger.postLogEvent("tap_home_share_return");
                }
                return task;
        }
    }
}
