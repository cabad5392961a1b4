/*
 * Handles clicks on the developer settings rows, with the constructor's action code picking the
 * behaviour. Switch rows write their state to PreferenceStore and post bus events. The
 * fused-location, auto-update and ECC switches then show a confirmation dialog whose success
 * starts DeveloperRestartTask steps 1, 2 or 3, which stop the main service and kill the process.
 * The lock-screen and activity-recognition switches first check a runtime permission and revert
 * the switch when it is missing. The remaining codes close the screen or open the test map.
 */
package app.developer;

import app.bus.MessageEvent;
import app.config2.MemberSession;
import app.popup.DialogBuilder;

import bolts.Task;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import io.norsafen.R;
import io.norsafen.activity.setting.developer.DeveloperSettingsActivity;
import io.norsafen.activity.setting.developer.TestMapActivity;
import io.norsafen.util.PreferenceStore;

import org.greenrobot.eventbus.EventBus;

public final class DeveloperSwitchListener implements View.OnClickListener {
    /**
     * 0 lock screen, 1 fused location, 2 close screen, 3 auto-update flag, 4 activity recognition,
     * 5 ECC flag, any other value opens TestMapActivity.
     */
    public final int action;

    public final DeveloperSettingsActivity activity;

    public DeveloperSwitchListener(DeveloperSettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DeveloperSettingsActivity activity = this.activity;
        switch (action) {
            case 0: {
                // Actions 0, 1, 3, 4 and 5 cast the clicked view to SwitchCompat, so they must be
                // attached to a switch or the cast throws.
                SwitchCompat compat = (SwitchCompat) view;
                boolean checked = compat.isChecked();
                // Only switching on needs READ_PHONE_STATE; without it the switch is reverted,
                // nothing is stored, and the permission dialog is shown. Switching off is always
                // saved.
                if (checked && activity.checkSelfPermission("android.permission.READ_PHONE_STATE")
                        != PackageManager.PERMISSION_GRANTED) {
                    compat.setChecked(false);
                    activity.showPermissionsDialog(activity.getString(2131887148));
                } else {
                    activity.memberConfig.setLockScreen(checked);
                    // The changed member is stored back into the session before the two events are
                    // posted.
                    MemberSession.setMember(activity.member);
                    MessageEvent.post(4121);
                    MessageEvent.post(4119);
                }
                return;
            }

            case 1:
                PreferenceStore.putBoolean("TAG_LOCATION_FUSED", ((SwitchCompat) view).isChecked());
                MessageEvent.post(4097);
                // The preference is written before the dialog appears, so it is already stored
                // when the dialog task completes; restart step 1 runs only when that task
                // succeeds.
                DialogBuilder.create(activity).setMessage(2131887206).setPositiveButton(R.string.dialog_confirm).show()
                        .onSuccess(new DeveloperRestartTask(activity, 1), Task.UI_THREAD_EXECUTOR);
                return;

            case 2:
                activity.finish();
                return;

            case 3:
                PreferenceStore.putBoolean("TAG_BELROLIX_AUTO_UPDATE_DISABLE", ((SwitchCompat) view).isChecked());
                DialogBuilder.create(activity).setMessage(2131887206).setPositiveButton(R.string.dialog_confirm).show()
                        .onSuccess(new DeveloperRestartTask(activity, 2), Task.UI_THREAD_EXECUTOR);
                return;

            case 4: {
                SwitchCompat compat = (SwitchCompat) view;
                boolean checked = compat.isChecked();
                // The event starts as FALSE and becomes TRUE only when the switch is on and either
                // the permission is held or the device is below Android 10.
                MessageEvent event = new MessageEvent();
                event.action = 5381;
                event.object = Boolean.FALSE;
                if (checked) {
                    // Activity recognition needs a runtime permission from Android 10 on
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (!activity.checkSelfPermissions(new String[]{"android.permission.ACTIVITY_RECOGNITION"}, 5900)) {
                            // A missing permission reverts the switch, so FALSE is stored and
                            // posted below.
                            compat.setChecked(false);
                        } else {
                            event.object = Boolean.TRUE;
                        }
                    } else {
                        event.object = Boolean.TRUE;
                    }
                }
                // The stored preference and the posted event always carry the same value,
                // including after a revert.
                PreferenceStore.putBoolean("TAG_ACTIVITYRECOGNITION", (Boolean) event.object);
                EventBus.getDefault().post(event);
                MessageEvent.post(5381);
                return;
            }

            case 5:
                PreferenceStore.putBoolean("TAG_ECC_DISABLED", ((SwitchCompat) view).isChecked());
                DialogBuilder.create(activity).setMessage(2131887206).setPositiveButton(R.string.dialog_confirm).show()
                        .onSuccess(new DeveloperRestartTask(activity, 3), Task.UI_THREAD_EXECUTOR);
                return;

            default:
                activity.startActivity(new Intent(activity, TestMapActivity.class));
                return;
        }
    }
}
