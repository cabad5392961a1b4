/*
 * Handles taps on the automatic door settings screen by switching on the tapped view's id. The
 * four count and duration menus each open the shared AutoSettingsListActivity, and the threshold
 * menu opens AutoThreshActivity. Each passes the car number and, for the list screen, a request
 * code, a title and the current value. The dismiss button stores a preference, returns the car
 * number to the caller and closes the screen. The reset menu either asks for confirmation through
 * ContinuationDispatcher kind 0 or, when nothing differs from the defaults, only clears the key
 * power delay display.
 */
package app.settings.listeners;

import android.content.Intent;
import android.view.View;

import app.popup.DialogBuilder;
import app.popup.PopupHelper;

import io.norsafen.R;
import io.norsafen.activity.setting.AutoDoorSettingsActivity;
import io.norsafen.activity.setting.AutoSettingsListActivity;
import io.norsafen.activity.setting.AutoThreshActivity;
import io.norsafen.util.PreferenceStore;

import java.util.Objects;

public final class AutoDoorClickListener implements View.OnClickListener {
    /**
     * The owning screen whose car, nodeConfig and binding every branch reads.
     * ContinuationDispatcher kind 0 reads this field back from the listener, so it must stay
     * reachable from outside.
     */
    public final AutoDoorSettingsActivity activity;

    public AutoDoorClickListener(AutoDoorSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnDontShowAgain:
                // The flag is written before the result is set and the screen finishes. The caller
                // then receives the car number under TAG_CAR_NUM with result code 5800.
                PreferenceStore.setValue(this.activity.getActivity(), "TAG_AUTO_DOOR_NOTIFY", Boolean.TRUE);
                Intent intent2 = new Intent();
                intent2.putExtra("TAG_CAR_NUM", this.activity.car.getCarNum());
                this.activity.setResult(5800, intent2);
                this.activity.finish();
                return;
            case R.id.menuLockCount:
                Intent intent3 = new Intent(this.activity.getActivity(), AutoSettingsListActivity.class);
                intent3.putExtra("TAG_CAR_NUM", this.activity.car.getCarNum());
                // The list screen is opened with startActivity, not for a result, so the request
                // code travels as an extra. Each menu sends its own value (2200, 2300, 2400, 2500)
                // so the shared screen can tell which setting it is editing.
                intent3.putExtra("TAG_REQUEST_CODE", 2300);
                intent3.putExtra("TAG_TITLE", this.activity.getString(2131886150));
                // TAG_INTEGER carries the value currently held in nodeConfig, so the list starts
                // from the live setting rather than a default.
                intent3.putExtra("TAG_INTEGER",this.activity.nodeConfig.getLockCount());
                this.activity.startActivity(intent3);
                return;
            case R.id.menuLockDuration:
                Intent intent4 = new Intent(this.activity.getActivity(), AutoSettingsListActivity.class);
                intent4.putExtra("TAG_CAR_NUM", this.activity.car.getCarNum());
                intent4.putExtra("TAG_REQUEST_CODE", 2500);
                intent4.putExtra("TAG_TITLE", this.activity.getString(2131886151));
                intent4.putExtra("TAG_INTEGER",this.activity.nodeConfig.getLockDuration());
                this.activity.startActivity(intent4);
                return;
            case R.id.menuReset:
                // A single differing pair among the seven setting/default pairs is enough to ask
                // for confirmation. Objects.equals treats two nulls as equal and null versus a
                // value as different. Example: lock count 3 with default 2 opens the dialog even
                // when all other pairs match.
                if(!Objects.equals(this.activity.nodeConfig.getDefaultKeyPowerOnDelay(),this.activity.nodeConfig.getKeyPowerOnDelay()) ||
                   !Objects.equals(this.activity.nodeConfig.getDefaultLockCount(),this.activity.nodeConfig.getLockCount()) ||
                   !Objects.equals(this.activity.nodeConfig.getDefaultLockDuration(),this.activity.nodeConfig.getLockDuration()) ||
                   !Objects.equals(this.activity.nodeConfig.getDefaultUnlockCount(),this.activity.nodeConfig.getUnlockCount()) ||
                   !Objects.equals(this.activity.nodeConfig.getDefaultUnlockDuration(),this.activity.nodeConfig.getUnlockDuration()) ||
                   !Objects.equals(this.activity.nodeConfig.getDefaultUnlockThresh(),this.activity.nodeConfig.getUnlockThresh()) ||
                   !Objects.equals(this.activity.nodeConfig.getDefaultLockThresh(),this.activity.nodeConfig.getLockThresh())){
                    // No reset happens here. The actual reset, save and device update run in
                    // ContinuationDispatcher kind 0, which is attached with onSuccess after the
                    // dialog.
                    DialogBuilder.create(this.activity.getActivity())
                            .setTitle(2131887367)
                            .setMessage(2131886491)
                            .setNegativeButton(2131886260)
                            .setPositiveButton(2131887191)
                            .show()
                            .onSuccess(new ContinuationDispatcher(this,0));
                    return;
                }else {
                    // Every setting already equals its default, so nothing is sent to the node.
                    // Only the key power delay label and seek bar go back to 0 and a popup is
                    // shown.
                    this.activity.binding.tvKeyPowerDelay.setText("0ms");
                    this.activity.binding.sbKeyPowerDelay.setProgress(0);
                    PopupHelper.showPopup(this.activity.getActivity(), this.activity.getString(2131886768));
                }
                return;
            case R.id.menuUnlockCount:
                Intent intent5 = new Intent(this.activity.getActivity(), AutoSettingsListActivity.class);
                intent5.putExtra("TAG_CAR_NUM", this.activity.car.getCarNum());
                intent5.putExtra("TAG_REQUEST_CODE", 2200);
                intent5.putExtra("TAG_TITLE", this.activity.getString(2131886158));
                intent5.putExtra("TAG_INTEGER",this.activity.nodeConfig.getUnlockCount());
                this.activity.startActivity(intent5);
                return;
            case R.id.menuUnlockDuration:
                Intent intent6 = new Intent(this.activity.getActivity(), AutoSettingsListActivity.class);
                intent6.putExtra("TAG_CAR_NUM", this.activity.car.getCarNum());
                intent6.putExtra("TAG_REQUEST_CODE", 2400);
                intent6.putExtra("TAG_TITLE", this.activity.getString(2131886159));
                intent6.putExtra("TAG_INTEGER",this.activity.nodeConfig.getUnlockDuration());
                this.activity.startActivity(intent6);
                return;

            case R.id.menuThreshSettings:
                Intent intent9 = new Intent(this.activity.getActivity(), AutoThreshActivity.class);
                intent9.putExtra("TAG_CAR_NUM", this.activity.car.getCarNum());
                this.activity.startActivity(intent9);
                return;
            // Ids not listed above are ignored.
            default:
                return;
        }
    }
}
