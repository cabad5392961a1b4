/*
 * Bolts continuation that completes two developer-screen smart-key requests, chosen by the action
 * code given at construction. Action 0 reports whether the key reset finished, as a popup. Any
 * other action runs after the clear-bond confirmation dialog: it sends a clear-bond request when
 * the node is connected and shows a toast otherwise. Both paths return null.
 */
package app.developer;

import bolts.Continuation;
import bolts.Task;

import app.popup.PopupHelper;

import io.norsafen.activity.setting.developer.DeveloperAchakeyActivity;
import io.norsafen.alink.nodes.AlSystemNode;

public final class AchakeyTaskContinuation implements Continuation {

    public final int action;
    public final DeveloperAchakeyActivity activity;

    public AchakeyTaskContinuation(DeveloperAchakeyActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object then(Task task) {
        DeveloperAchakeyActivity activity = this.activity;
        switch (action) {

            case 0: {
                // A faulted task and a cancelled task both count as failure, and the task result
                // is never read.
                if (task.isFaulted() || task.isCancelled()) {
                    PopupHelper.showPopup(activity.getActivity(), "Reset ECC Fail");
                } else {
                    PopupHelper.showPopup(activity.getActivity(), "Reset ECC Success");
                }
                return null;
            }

            default: {
                if (!activity.node.isConnected()) {
                    activity.showToast(2131886341);
                } else {
                    AlSystemNode node2 = (AlSystemNode) activity.node;
                    node2.clearBondReq();
                }
                return null;
            }
        }
    }
}
