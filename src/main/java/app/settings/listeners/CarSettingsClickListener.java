/*
 * Routes clicks from the car settings screen to actions picked by an integer code fixed at
 * construction, so one listener class serves many views of CarSettingsActivity. Most codes open
 * another screen for the current car, identified by the carNum from activity.carData, and some
 * also post an analytics event. Code 0 handles the remote-control switch: it undoes the switch's
 * own flip and asks for confirmation, leaving the real change to the continuation attached to the
 * dialog. Code 11 confirms saving remote-control settings, code 9 opens the monthly report in a
 * web view, and code 7 closes the screen.
 */
package app.settings.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import app.config2.ServiceConfig;
import app.config2.MemberSession;
import app.popup.DialogBuilder;
import bolts.Task;
import app.text.StringUtils2;

import io.norsafen.R;
import io.norsafen.activity.CarInfoActivity;
import io.norsafen.activity.DeviceManageActivity;
import io.norsafen.activity.ObdDtcActivity;
import io.norsafen.activity.ObdDtcHistoryActivity;
import io.norsafen.activity.UpdateVehicleActivity;
import io.norsafen.activity.driving_history.AldeNexActivity;
import io.norsafen.activity.setting.AutoDoorSettingsActivity;
import io.norsafen.activity.setting.CarSettingsActivity;
import io.norsafen.activity.setting.RemoteControlSettingsActivity;
import io.norsafen.activity.setting.SafeModeSettingsActivity;
import io.norsafen.activity.setting.developer.DeveloperCarSettingsActivity;
import io.norsafen.activity.setting.guest.GuestManageActivity;
import io.norsafen.activity.voc.VocActivity;
import io.norsafen.activity.webview.WebViewActivity;
import io.norsafen.util.AnalyticsLogger;
import io.norsafen.util.AppUtils;
import io.norsafen.vo.Member;

import java.util.HashMap;

public final class CarSettingsClickListener implements View.OnClickListener {

    /**
     * The screen whose carData, strings and dialogs every branch uses.
     */
    public final CarSettingsActivity activity;

    /**
     * Selects the branch; 0 to 13 have their own cases, and any other value opens
     * ObdDtcHistoryActivity.
     */
    public final int action;

    public CarSettingsClickListener(CarSettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                CarSettingsActivity activity = this.activity;
                int flag = CarSettingsActivity.DEFAULT_FLAG;
                activity.getClass();
                // Code 0 expects the clicked view to be the switch.
                SwitchCompat switchCompat = (SwitchCompat) v;
                // By the time onClick runs the switch has already flipped, so isChecked gives the
                // state the user asked for. toggle restores the old state, and only a confirmed
                // dialog's continuation changes it.
                boolean onOff = switchCompat.isChecked();
                switchCompat.toggle();
                // Turning off asks for delete confirmation; PauseToggleContinuation type 0
                // receives the switch if the user confirms.
                if (!onOff) {
                    DialogBuilder.create(activity)
                            .setMessage(activity.getString(R.string.msg_vehicle_remote_control_delete, activity.carData.getCarNumDp()))
                            .setNegativeButton(R.string.btn_cancel)
                            .setPositiveButton(R.string.btn_delete)
                            .setPositiveButtonColor(R.color.red)
                            .show()
                            .onSuccess(new PauseToggleContinuation(activity, switchCompat, 0));
                } else if (!activity.carData.hasAchakeyNode()) {
                    // Turning on a car with no key node goes to the activity's delete
                    // confirmation, and so does a car that is not in valet super state.
                    activity.showDeleteConfirm(switchCompat);
                } else if (!activity.carData.isValetModeSuper()) {
                    activity.showDeleteConfirm(switchCompat);
                } else {
                    // ECC cars must be connected; otherwise a notice is shown and the switch stays
                    // as it was.
                    boolean isCanOn = io.norsafen.util.ClsUtil.isEncTypeEcc(activity.carData);
                    if (isCanOn && !io.norsafen.util.ClsUtil.isConnectedCar(activity.carData)) {
                        DialogBuilder.showYes(activity.getActivity(), activity.getString(R.string.text_remote_off_not_connected, activity.carData.getCarNumDp()));
                    } else {
                        // boolOnOff is null for non-ECC cars and false for ECC ones.
                        // ValetModeContinuation type 0 casts it back to Boolean and sends it with
                        // the valet-mode request, together with isCanOn and the switch.
                        Boolean boolOnOff = null;
                        if (isCanOn) {
                            boolOnOff = false;
                        }
                        DialogBuilder.create(activity)
                                .setMessage(activity.getString(R.string.text_keyless_off_message, activity.carData.getCarNumDp()))
                                .setNegativeButton(R.string.btn_cancel)
                                .setPositiveButton(R.string.text_continue)
                                .setPositiveButtonColor(R.color.red)
                                .show()
                                .onSuccess(new ValetModeContinuation(activity, isCanOn, boolOnOff, switchCompat, 0));
                    }
                }
                break;
            case 1:
                activity = this.activity;
                flag = CarSettingsActivity.DEFAULT_FLAG;
                // Screens opened here get the car by its carNum; codes 4, 8 and 10 pass it as a
                // TAG_CAR_NUM Intent extra instead.
                RemoteControlSettingsActivity.startActivity(activity.getActivity(), activity.carData.getCarNum());
                break;
            case 2:
                activity = this.activity;
                flag = CarSettingsActivity.DEFAULT_FLAG;
                // VocActivity also receives the activity's vocTask.
                VocActivity.startActivity(activity.getActivity(), activity.carData.getCarNum(), activity.vocTask);
                break;
            case 3:
                activity = this.activity;
                flag = CarSettingsActivity.DEFAULT_FLAG;
                DeveloperCarSettingsActivity.startActivity(activity.getActivity(), activity.carData.getCarNum());
                break;
            case 4:
                activity = this.activity;
                flag = CarSettingsActivity.DEFAULT_FLAG;
                activity.getClass();
                Intent intent = new Intent(activity.getActivity(), SafeModeSettingsActivity.class);
                intent.putExtra("TAG_CAR_NUM", activity.carData.getCarNum());
                activity.startActivity(intent);
                break;
            case 5:
                activity = this.activity;
                flag = CarSettingsActivity.DEFAULT_FLAG;
                activity.getClass();
                // The analytics event is posted before the screen starts.
                AnalyticsLogger.postLogEvent("tap_vehicle_setting_auto_mode");
                AutoDoorSettingsActivity.startActivity(activity.getActivity(), activity.carData.getCarNum());
                break;
            case 6:
                activity = this.activity;
                flag = CarSettingsActivity.DEFAULT_FLAG;
                activity.getClass();
                AnalyticsLogger.postLogEvent("tap_vehicle_setting_trip");
                AldeNexActivity.startActivity(activity.getActivity(), activity.carData.getCarNum());
                break;
            case 7:
                activity = this.activity;
                flag = CarSettingsActivity.DEFAULT_FLAG;
                // Code 7 only closes the settings screen.
                activity.finish();
                break;
            case 8:
                activity = this.activity;
                flag = CarSettingsActivity.DEFAULT_FLAG;
                activity.getClass();
                Intent guestIntent = new Intent(activity.getActivity(), GuestManageActivity.class);
                guestIntent.putExtra("TAG_CAR_NUM", activity.carData.getCarNum());
                activity.startActivity(guestIntent);
                break;
            case 9:
                activity = this.activity;
                flag = CarSettingsActivity.DEFAULT_FLAG;
                activity.getClass();
                // Code 9 always sends language and carNum to the web view, and adds token only
                // when MemberSession has a member whose token is non-empty.
                HashMap<String, Object> stringHashMap = new HashMap<>();
                stringHashMap.put("language", io.norsafen.util.ClsUtil.getLanguage());
                stringHashMap.put("carNum", activity.carData.getCarNum());
                Member member = MemberSession.member();
                if (member != null && !TextUtils.isEmpty(member.getToken())) {
                    stringHashMap.put("token", member.getToken());
                }
                final String title = activity.getString(R.string.title_monthly_report);
                StringBuilder builder = new StringBuilder();
                // The report URL is the current API paths' itLinkSite joined with
                // /timeline/report.
                final String url = StringUtils2.appendPath(ServiceConfig.getCurrentApiPaths().itLinkSite, "/timeline/report", builder);
                WebViewActivity.startActivity(activity, title, url, stringHashMap, null, false, activity.getColor(R.color.nea_theme_color_primary));
                AnalyticsLogger.postLogEvent("tap_vehicle_setting_monthly_report");
                break;
            case 10:
                activity = this.activity;
                flag = CarSettingsActivity.DEFAULT_FLAG;
                activity.getClass();
                AnalyticsLogger.postLogEvent("tap_vehicle_setting_devices");
                Intent intent2 = new Intent(activity.getActivity(), DeviceManageActivity.class);
                intent2.putExtra("TAG_CAR_NUM", activity.carData.getCarNum());
                activity.startActivity(intent2);
                break;
            case 11:
                activity = this.activity;
                // Code 11 words the message for an owned car or a guest car. Once the dialog
                // succeeds, RemoteControlSaveContinuation type 0 gets isMyCar and runs on the UI
                // thread.
                final boolean isMyCar = io.norsafen.util.ClsUtil.isMyCar(activity.carData);
                DialogBuilder.create(activity)
                        .setTitle(activity.getString(R.string.format_vehicle_control, io.norsafen.util.ClsUtil.getCarOwnerTypeWithCarNumberString(activity.getActivity(), activity.carData)))
                        .setMessage(isMyCar ?
                                R.string.text_remote_control_setting_save_description :
                                R.string.text_remote_control_guest_setting_save_description)
                        .setNegativeButton(R.string.btn_cancel)
                        .setPositiveButton(R.string.btn_ok)
                        .setPositiveButtonColor(R.color.red)
                        .show()
                        .onSuccess(new RemoteControlSaveContinuation(activity, isMyCar, 0), Task.UI_THREAD_EXECUTOR);
                break;
            case 12:
                activity = this.activity;
                flag = CarSettingsActivity.DEFAULT_FLAG;
                // A car without a looked-up model is shown by its nick name and type
                // (CarData.toInfoString); the car info screen edits those with the plate.
                if (activity.carData.getVehicleModel() == null) {
                    AppUtils.startActivityWithExtra(activity.getActivity(), CarInfoActivity.class, "TAG_CAR_NUM", activity.carData.getCarNum());
                } else {
                    UpdateVehicleActivity.startActivity(activity.getActivity(), activity.carData.getCarNum());
                }
                break;
            case 13:
                activity = this.activity;
                flag = CarSettingsActivity.DEFAULT_FLAG;
                // Code 13 opens ObdDtcActivity, while the default branch, reached by 14 or any
                // other value, opens the history screen.
                ObdDtcActivity.startActivity(activity.getActivity(), activity.carData.getCarNum());
                break;
            default:
                activity = this.activity;
                flag = CarSettingsActivity.DEFAULT_FLAG;
                ObdDtcHistoryActivity.startActivity(activity.getActivity(), activity.carData.getCarNum());
                break;
        }
    }
}
