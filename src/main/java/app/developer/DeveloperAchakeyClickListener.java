/*
 * Click handler for the developer Achakey screen; its action code picks the button. Action 0
 * closes the screen, and 1 confirms and then clears the key's bond. Actions 2 and 3 open the debug
 * and RSSI screens for the car, and any other value resets the key on the server. Follow-up work
 * runs through AchakeyTaskContinuation on the UI thread.
 */
package app.developer;

import bolts.Task;

import android.view.View;

import app.popup.DialogBuilder;
import app.popup.PopupHelper;

import io.norsafen.activity.setting.AchakeyDebugActivity;
import io.norsafen.activity.setting.AchakeyRssiActivity;
import io.norsafen.activity.setting.developer.DeveloperAchakeyActivity;
import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.util.BoltsUtils;

public final class DeveloperAchakeyClickListener implements View.OnClickListener {

    public final int action;
    public final DeveloperAchakeyActivity activity;

    public DeveloperAchakeyClickListener(DeveloperAchakeyActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DeveloperAchakeyActivity activity = this.activity;
        switch (action) {

            case 0: {
                activity.finish();
                return;
            }

            case 1: {
                // Without a node only a toast is shown. The confirmation's onSuccess skips the
                // clear-bond step when the dialog task faults or is cancelled.
                if (activity.node == null) {
                    activity.showToast(2131887101);
                } else {
                    DialogBuilder.create(activity.getActivity())
                            .setTitle(activity.getString(2131886372))
                            .setNegativeButton(2131886260)
                            .setPositiveButton(2131887127)
                            .show()
                            .onSuccess(new AchakeyTaskContinuation(activity, 1), Task.UI_THREAD_EXECUTOR);
                }
                return;
            }

            case 2: {
                AchakeyDebugActivity.startActivity(activity, activity.car.getCarNum());
                return;
            }

            case 3: {
                AchakeyRssiActivity.startActivity(activity, activity.car.getCarNum());
                return;
            }

            default: {
                if (activity.node == null) {
                    PopupHelper.showPopup(activity.getActivity(),
                            activity.getString(2131887103));
                } else {

                    // Progress appears before the reset starts. Unlike onSuccess, continueWith
                    // runs the popup step for success and failure alike, and the BoltsUtils result
                    // continuation is chained after it.
                    activity.showProgress();

                    AlSmartKeyNode node = (AlSmartKeyNode) activity.node;
                    node.resetKeyToServer()
                            .continueWith(new AchakeyTaskContinuation(activity, 0), Task.UI_THREAD_EXECUTOR)
                            .continueWithTask(BoltsUtils.getResultContinuation(activity, true));
                }
                return;
            }
        }
    }
}
