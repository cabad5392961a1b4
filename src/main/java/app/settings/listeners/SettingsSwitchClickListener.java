/*
 * Handles clicks for a set of settings switches and a logout button, chosen by an action number
 * fixed at construction. Most branches store the clicked switch's checked state under a preference
 * key; some also post a bus event or log analytics, and one updates the stored wearable record
 * instead.
 */
package app.settings.listeners;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import app.bus.MessageEvent;
import db.CarRepository;
import io.norsafen.realm.WearRo;
import io.norsafen.util.AnalyticsLogger;
import io.norsafen.util.PreferenceStore;

public final class SettingsSwitchClickListener implements View.OnClickListener {
    public final int action;

    public SettingsSwitchClickListener(int action) { this.action = action; }

    @Override
    public final void onClick(View v) {
        // action selects which settings switch or button was clicked
        switch (action) {
            case 0: {
                // Every branch except logout casts the clicked view to SwitchCompat, so those
                // actions must be attached only to switches.
                boolean checked = ((SwitchCompat) v).isChecked();
                PreferenceStore.putBoolean("TAG_CAR_AUTO_SORT", checked);
                AnalyticsLogger.postLogEvent("switch_car_list_auto_sort", "enable", Boolean.valueOf(checked));
                break;
            }

            // Logout does not read the view; it logs the confirmation and posts event 4120 with
            // Boolean.TRUE as its payload.
            case 1:
                AnalyticsLogger.postLogEvent("tap_menu_logout", "action", "ok");
                MessageEvent.post(4120, Boolean.TRUE);
                break;

            case 2:
                PreferenceStore.putBoolean("TAG_BTN_SOUND", ((SwitchCompat) v).isChecked());
                break;

            case 3:
                PreferenceStore.putBoolean("TAG_NOTIFY_TIMESTAMP", ((SwitchCompat) v).isChecked());
                break;

            case 4:
                PreferenceStore.putBoolean("TAG_LOCATION_TEST", ((SwitchCompat) v).isChecked());
                // The event is posted after the write, so any handler that reads this preference
                // sees the new value.
                MessageEvent.post(4097);
                break;

            case 5:
                PreferenceStore.putBoolean("TAG_KAKAO_ACCOUNT", ((SwitchCompat) v).isChecked());
                break;

            case 6:
                PreferenceStore.putBoolean("TAG_KEYLESS_VALET_MODE", ((SwitchCompat) v).isChecked());
                break;

            case 7:
                PreferenceStore.putBoolean("TAG_LOCATION_INTERVAL_10SEC", ((SwitchCompat) v).isChecked());
                MessageEvent.post(4118);
                break;

            case 8:
                PreferenceStore.putBoolean("TAG_AUTODOOR_NOLIMIT", ((SwitchCompat) v).isChecked());
                break;

            case 9:
                PreferenceStore.putBoolean("TAG_RENLALIX_EXIT_NOTIFICATION", ((SwitchCompat) v).isChecked());
                break;

            case 10: {
                boolean checked = ((SwitchCompat) v).isChecked();
                WearRo wear = CarRepository.getWear();
                // With no stored wearable the click changes nothing and logs nothing, though the
                // switch itself stays toggled.
                if (wear != null) {
                    wear.setAutoOpen(checked);
                    // The changed record is passed back to setWear to store it.
                    CarRepository.setWear(wear);
                    AnalyticsLogger.postLogEvent("switch_wearable_auto_run", "enable", Boolean.valueOf(checked));
                }
                break;
            }

            case 11:
                PreferenceStore.putBoolean("TAG_INSTALL_FIRMWARE_UPDATE", ((SwitchCompat) v).isChecked());
                break;

            // Any action above 11, and any negative one, falls here and controls the block-zone
            // notification preference.
            default: {
                boolean checked = ((SwitchCompat) v).isChecked();
                PreferenceStore.putBoolean("TAG_BLOCK_ZONE_NOTIFICATION", checked);
                AnalyticsLogger.postLogEvent("switch_menu_lab_renlalix_notification", "enable",
                        Boolean.valueOf(checked));
                MessageEvent.post(4121);
                break;
            }
        }
    }

}
