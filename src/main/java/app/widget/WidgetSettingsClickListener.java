/*
 * Click listener that maps an action code, fixed at construction, to a WidgetSettingsActivity
 * operation. Action 0 finishes the activity. Any other code opens a settings dialog, passing a
 * code, a resource id and the current value of one setting read from the activity's settings.
 */
package app.widget;

import android.view.View;

import io.norsafen.widget.WidgetSettingsActivity;

public final class WidgetSettingsClickListener implements View.OnClickListener {

    public final int action;
    public final WidgetSettingsActivity activity;

    public WidgetSettingsClickListener(WidgetSettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        WidgetSettingsActivity _this = activity;
        switch (action) {
            case 0:
                _this.finish();
                break;
            case 1:
                _this.showSettingDialog(4800, 2131886150, _this.settings.getLockCount());
                break;
            case 2:
                _this.showSettingDialog(5000, 2131886151, _this.settings.getLockDuration());
                break;
            case 3:
                _this.showSettingDialog(4700, 2131886158, _this.settings.getUnlockCount());
                break;
            // Any action outside 0 to 3, negative values included, lands here and opens the dialog
            // for the unlock duration.
            default:
                _this.showSettingDialog(4900, 2131886159, _this.settings.getUnlockDuration());
                break;
        }
    }
}
