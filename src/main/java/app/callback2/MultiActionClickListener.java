/*
 * One listener class serves three unrelated clicks, chosen by the action code. Action 0 opens the
 * install-info screen for a device row, action 1 closes an image bottom sheet and opens the
 * image's URI in a viewer, and any other code handles the lab screen's lock-screen switch. The
 * generic target, value and extra fields are cast differently for each action, so every
 * construction must pass the types its action expects.
 */
package app.callback2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import app.bus.MessageEvent;
import app.config2.MemberSession;

import io.norsafen.activity.DeviceManageActivity;
import io.norsafen.activity.info.install.InfoInstallScreenActivity;
import io.norsafen.activity.lab.AchakeyLabActivity;
import io.norsafen.util.AnalyticsLogger;
import io.norsafen.vo.Member;

public final class MultiActionClickListener implements View.OnClickListener{
    public final int action;
    public final Object target;
    public final Object value;
    public final Object extra;

    public MultiActionClickListener(Object target, Object value, Object extra, int action) {
        this.action = action;
        this.target = target;
        this.value = value;
        this.extra = extra;
    }

    /**
     * This constructor always selects action 1, storing the dialog as extra and the image path as
     * value.
     */
    public MultiActionClickListener(PopupImageTarget popupImageTarget, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog, String imagePath) {
        this.action = 1;
        this.target = popupImageTarget;
        this.extra = bottomSheetDialog;
        this.value = imagePath;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                DeviceManageActivity.DeviceAdapter deviceAdapter = (DeviceManageActivity.DeviceAdapter) target;
                deviceAdapter.getClass();
                // Only a value equal to "04010101", ignoring case, opens the install-info screen;
                // any other value does nothing. The device activity gets the result back under
                // request code 1600.
                if (((String) value).equalsIgnoreCase("04010101")) {
                    DeviceManageActivity deviceManageActivity = deviceAdapter.activity;
                    InfoInstallScreenActivity.startActivityForResult(deviceManageActivity.getActivity(), deviceManageActivity.car.getCarNum(), ((DeviceItem) extra).node, 1600);
                    return;
                }
                return;
            case 1:
                PopupImageTarget popupImageTarget = (PopupImageTarget) target;
                popupImageTarget.getClass();
                ((com.google.android.material.bottomsheet.BottomSheetDialog) extra).dismiss();
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse((String) value));
                popupImageTarget.activity.startActivity(intent);
                return;
            default:
                AchakeyLabActivity achakeyLabActivity = (AchakeyLabActivity) target;
                achakeyLabActivity.getClass();
                SwitchCompat switchCompat = (SwitchCompat) v;
                boolean isChecked = switchCompat.isChecked();
                // Turning the switch off is always allowed. Turning it on needs READ_PHONE_STATE
                // granted (0 is PERMISSION_GRANTED); otherwise the switch is reset to off, a
                // permission dialog opens, and false is logged.
                if (!isChecked || achakeyLabActivity.checkSelfPermission("android.permission.READ_PHONE_STATE") == 0) {
                    ((Member.MemberConfig) value).setLockScreen(isChecked);
                    MemberSession.setMember((Member) extra);
                    MessageEvent.post(4121);
                    MessageEvent.post(4119);
                    AnalyticsLogger.postLogEvent("switch_menu_lab_lock_screen", "enable", Boolean.valueOf(isChecked));
                    return;
                }
                switchCompat.setChecked(false);
                achakeyLabActivity.showPermissionsDialog(achakeyLabActivity.getString(2131887148));
                AnalyticsLogger.postLogEvent("switch_menu_lab_lock_screen", "enable", Boolean.FALSE);
                return;
        }
    }
}
