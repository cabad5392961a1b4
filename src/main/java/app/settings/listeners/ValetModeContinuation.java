/*
 * Continuation steps for valet mode and background location; type decides how target, carData and
 * extra are cast. Type 0 follows the CarSettingsActivity confirmation: it shows progress and
 * chains the valet-mode request through settings, UI, cleanup and result steps. Type 1 follows a
 * valet-mode response in the service: it stores the returned car, pushes config to the smart key,
 * sends a notification, logs the change and posts event 4098 with TRUE. Type 2 follows a
 * permission request on IntroActivity and either opens permission settings or asks for background
 * location again. Every type returns null.
 */
package app.settings.listeners;

import android.Manifest;

import androidx.appcompat.widget.SwitchCompat;

import app.api.MainApi;
import app.base.BaseActivity;
import app.bus.MessageEvent;
import db.CarRepository;
import app.bus.UsageLogger;
import androidx.core.app.ActivityCompat;
import bolts.Continuation;
import bolts.Task;

import io.norsafen.R;
import io.norsafen.activity.IntroActivity;
import io.norsafen.activity.setting.CarSettingsActivity;
import io.norsafen.alink.nodes.AlNode;
import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.service.MainServiceCallback;
import io.norsafen.vo.ApiResponse;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;

import java.io.Serializable;

public final class ValetModeContinuation implements Continuation {

    public final Object target;

    public final boolean enabled;

    public final Serializable carData;

    public final Object extra;

    public final int type;

    /**
     * Permission constructor, always type 2: the permissions go in target, the grant results in
     * carData and the activity in extra.
     */
    public ValetModeContinuation(boolean enabled, String[] permissions, int[] grantResults, IntroActivity activity) {
        this.type = 2;
        this.enabled = enabled;
        this.target = permissions;
        this.carData = grantResults;
        this.extra = activity;
    }

    /**
     * For type 0 the click listener passes the activity, isCanOn, the Boolean sent with the
     * request, and the switch, in that order.
     */
    public ValetModeContinuation(Object extra, boolean enabled, Serializable carData, Object ach, int type) {
        this.type = type;
        this.target = extra;
        this.enabled = enabled;
        this.carData = carData;
        this.extra = ach;
    }

    @Override
    public final Object then(Task task) {
        Serializable ach = carData;
        Object extra = target;
        Object activity = this.extra;
        boolean bool = enabled;
        switch (type) {
            case 0:
                final int flag = CarSettingsActivity.DEFAULT_FLAG;
                CarSettingsActivity act = (CarSettingsActivity) extra;
                act.showProgress();
                // The node is read once before the request, so every later step in the chain works
                // with that same node.
                Node valetNode = act.carData.getBelrolixNode();
                // ach, which is null for non-ECC cars and false for ECC ones, goes to the request
                // as the third argument. The UI step runs on the UI thread with the switch.
                MainApi.putValetModeConfig(act.carData.getCarNum(), bool, (Boolean) ach)
                        .onSuccessTask(new CarSettingsContinuation(act, 0))
                        .onSuccess(new ActionContinuation(act, valetNode, (SwitchCompat) activity, 0), Task.UI_THREAD_EXECUTOR)
                        .continueWithTask(new TaskContinuation(0, act, valetNode))
                        .continueWithTask(io.norsafen.util.BoltsUtils.getResultContinuation(act.getActivity(), true));
                break;

            case 1:
                MainServiceCallback service = (MainServiceCallback) extra;
                service.getClass();
                // The task result must be an ApiResponse holding CarData. That returned car, not
                // the carData field, is saved and sent to the smart key.
                final CarData car = (CarData) ((ApiResponse) task.getResult()).getData();
                CarRepository.updateCar(car);
                io.norsafen.util.ALinkUtils.SmartKeyUtils.configReq(car);
                String str;
                String usage;
                // bool picks the on or off title, text and log code. extra must be an
                // AlSmartKeyNode, whose serial and device id go into the usage log.
                if(bool) {
                    str = service.mainService.getString(R.string.valet_mode_on_title);
                    usage = ((CarData)ach).getCarNumDp() + " " + service.mainService.getString(R.string.valet_mode_vehicle_on);
                    io.norsafen.util.NotificationHelper.sendSettingsNotification(service.mainService.context, str, usage, true);
                    final AlNode node = (AlSmartKeyNode) activity;
                    UsageLogger.logUpdateEvent((CarData) ach,"VMODE_KEYPOWER_ON", node.getSerial(), node.getDeviceId(), "sync valetMode with node");
                } else {
                    str = service.mainService.getString(R.string.valet_mode_off_title);
                    usage = ((CarData)ach).getCarNumDp() + " " + service.mainService.getString(R.string.valet_mode_vehicle_off);
                    io.norsafen.util.NotificationHelper.sendSettingsNotification(service.mainService.context, str, usage, true);
                    final AlNode node = (AlSmartKeyNode) activity;
                    UsageLogger.logUpdateEvent((CarData) ach,"VMODE_KEYPOWER_OFF", node.getSerial(), node.getDeviceId(), "sync valetMode with node");
                }
                // TRUE here pairs with the FALSE that RemoteControlSaveContinuation's default type
                // posts on event 4098.
                MessageEvent.post(4098, Boolean.TRUE);
                break;

            default:

                final int temp = IntroActivity.DEFAULT_FLAG;
                BaseActivity act2 = (IntroActivity) activity;
                // When flag is set and both the permission and result arrays are empty, the
                // permission settings screen opens; in any other case background location is
                // requested again with request code 901.
                if (bool && ((String[])extra).length == 0 && ((int[])ach).length == 0) {
                    io.norsafen.util.PermissionUtils.openPermissionSetting(act2.getActivity());
                } else {
                    act2.getClass();
                    ActivityCompat.requestPermissions(
                            act2,
                            new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION},
                            901);
                }
                break;
        }
        return null;
    }
}
