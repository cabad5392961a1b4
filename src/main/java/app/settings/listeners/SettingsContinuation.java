/*
 * Task callbacks for the settings screen, chosen by action. Action 0 fills the banner from a
 * loaded result, action 1 reacts to the diagnosis dialog's outcome, and any other value ends the
 * forced close by hiding progress and calling finishAffinity. Every branch returns null, so a
 * following task receives no result value.
 */
package app.settings.listeners;

import android.view.View;

import bolts.Continuation;
import bolts.Task;
import io.norsafen.activity.setting.SettingsActivity;
import io.norsafen.activity.setting.app_status_check.AppStatusCheckActivity;
import io.norsafen.util.AnalyticsLogger;
import io.norsafen.vo.ResultVo;

import java.util.List;

public final class SettingsContinuation implements Continuation {
    public final SettingsActivity activity;
    // Selects which of the screen's task callbacks this instance runs.
    public final int action;

    public SettingsContinuation(SettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object then(Task task) {
        SettingsActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                activity.getClass();
                // Expects the task result to be a ResultVo whose data is a List of banner items.
                List data = (List) ((ResultVo) task.getResult()).getData();
                // Null or empty data shows the divider line and hides the banner. One or more
                // items hide the line and show the banner, backed by a BannerPagerAdapter over
                // that list.
                if (data != null && !data.isEmpty()) {
                    activity.binding.viewLine.setVisibility(View.GONE);
                    activity.binding.flipperBanner.setVisibility(View.VISIBLE);
                    activity.binding.flipperBanner.setAdapter(new BannerPagerAdapter(activity, data));
                    return null;
                }
                activity.binding.viewLine.setVisibility(View.VISIBLE);
                activity.binding.flipperBanner.setVisibility(View.GONE);
                return null;
            }
            case 1: {
                activity.getClass();
                // A cancelled or faulted dialog task is logged as "cancel". Only a normal
                // completion logs "ok" and opens the status check screen.
                if (task.isCancelled() || task.isFaulted()) {
                    AnalyticsLogger.postLogEvent("tap_menu_diag", "action", "cancel");
                    return null;
                }
                AnalyticsLogger.postLogEvent("tap_menu_diag", "action", "ok");
                AppStatusCheckActivity.startActivity(activity.getActivity());
                return null;
            }
            default: {
                // Hides progress before finishAffinity, so the indicator shown by the force-close
                // action is not left on screen.
                activity.hideProgress();
                activity.finishAffinity();
                return null;
            }
        }
    }
}
