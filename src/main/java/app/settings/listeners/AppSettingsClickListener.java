/*
 * Handles clicks on the app settings screen in one of three ways chosen by the mode fixed at
 * construction: closing the screen, toggling low-power mode, or opening the wearable settings
 * screen. The low-power branch saves the member session, posts a bus event and logs analytics.
 */
package app.settings.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import app.bus.MessageEvent;
import app.config2.MemberSession;
import app.popup.PopupHelper;
import io.norsafen.activity.WearSettingActivity;
import io.norsafen.activity.setting.AppSettingsActivity;
import io.norsafen.util.AnalyticsLogger;

public final class AppSettingsClickListener implements View.OnClickListener{
    public final int mode;
    public final AppSettingsActivity activity;

    public AppSettingsClickListener(AppSettingsActivity activity,int mode){
        this.mode=mode;
        this.activity=activity;
    }

    @Override
    public final void onClick(View v) {
        AppSettingsActivity act = this.activity;

        // mode selects which view of the settings screen was clicked
        switch (mode) {
            case 0:
                act.finish();
                break;

            case 1:
                // The cast assumes mode 1 is attached only to a SwitchCompat; its state after the
                // click becomes the low-power flag.
                boolean checked = ((SwitchCompat) v).isChecked();
                act.memberConfig.setLowPower(checked);
                // The session is updated after the config change and before the event is posted.
                MemberSession.setMember(act.member);
                MessageEvent.post(4121);
                if (checked) {
                    PopupHelper.showPopup(act.getActivity(), act.getString(2131886903));
                }
                AnalyticsLogger.postLogEvent("switch_menu_low_batt", "enable", Boolean.valueOf(checked));
                break;

            // Every mode other than 0 and 1 lands here.
            default:
                act.startActivity(new Intent(act.getActivity(), WearSettingActivity.class));
                AnalyticsLogger.postLogEvent("tap_menu_wearable");
                break;
        }
    }
}
