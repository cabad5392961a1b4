/*
 * Drives part of the car settings screen as Bolts continuations: the vehicle refresh, the car
 * delete, the node reset and the VOC status display, with the action chosen by step. Each step
 * reads or writes the CarSettingsActivity it was built with. Step 2 finishes a delete by clearing
 * the pause mark, removing the stored car, posting event 4098 and closing the screen. The default
 * step shows the VOC button state for the task that matches the car.
 */
package app.settings.listeners;

import android.view.View;

import app.api.AuthApi;
import app.bus.MessageEvent;
import db.CarRepository;
import app.bus.UsageLogger;
import bolts.Continuation;
import bolts.Task;
import io.norsafen.R;
import io.norsafen.activity.setting.CarSettingsActivity;
import io.norsafen.alink.nodes.AlSystemNode;
import io.norsafen.util.AnalyticsLogger;
import io.norsafen.util.PreferenceStore;
import io.norsafen.vo.Node;
import io.norsafen.vo.VocTask;
import io.norsafen.vo.VocTaskResponse;

import java.util.ArrayList;

public final class CarSettingsContinuation implements Continuation {
    /**
     * Values 0 to 3 select fixed actions. Any other value treats the task result as a VOC task
     * response.
     */
    public final int step;

    public final CarSettingsActivity activity;

    public CarSettingsContinuation(CarSettingsActivity carSettingsActivity, int i) {
        this.step = i;
        this.activity = carSettingsActivity;
    }

    @Override
    public final Object then(Task task) {
        final CarSettingsActivity activity = this.activity;
        switch (this.step) {
            case 0:
                // Step 0 returns the vehicle request task so that a following continuation
                // receives its result.
                return AuthApi.getVehicle(activity.carData.getCarNum());
            case 1:
                int i = CarSettingsActivity.DEFAULT_FLAG;
                activity.deleteCar();
                return null;
            case 2:
                activity.hideProgress();
                // Step 2 hides progress first so the spinner clears on both outcomes. A cancelled
                // or faulted delete only logs the cancel event and leaves the screen open.
                if (task.isCancelled() || task.isFaulted()) {
                    AnalyticsLogger.postLogEvent("tap_vehicle_setting_remove", "action", "cancel");
                } else {
                    AnalyticsLogger.postLogEvent("tap_vehicle_setting_remove", "action", "ok");
                    activity.showToast(R.string.setting_carInfo_carDelete_alertMsg, activity.carData.getCarNumDp());
                    // A paused car is unpaused and a history entry is written before the car
                    // record itself is deleted.
                    if (PreferenceStore.isPauseCar(activity.carData.getCarNum())) {
                        PreferenceStore.removePauseCar(activity.carData.getCarNum());

                        Node achakeyNode = activity.carData.getAchakeyNode();
                        if (achakeyNode != null) {
                            UsageLogger.addHistoryDebugLog(achakeyNode.getMacAddr(), activity.getString(R.string.history_active_alink_backgournd_off), achakeyNode.getSerial(), achakeyNode.getDeviceId(), true);
                        } else {
                            UsageLogger.addHistoryDebugLog(null, activity.getString(R.string.history_active_alink_backgournd_off), null, null, true);
                        }
                    }
                    CarRepository.deleteCar(activity.carData.getCarNum());
                    MessageEvent.post(4098);
                    activity.finish();
                }
                return null;
            case 3:
                ((AlSystemNode) activity.alinkNode).resetReq();
                return null;
            default:
                activity.getClass();
                ArrayList<VocTask> vocTaskList = ((VocTaskResponse) task.getResult()).getVocTaskList();
                if (vocTaskList != null) {
                    // Every task whose car number matches is applied in list order, so the last
                    // match decides the VOC layout and vocTask.
                    for (VocTask vocTask : vocTaskList) {
                        if (activity.carData.getCarNum().equals(vocTask.getCarNum())) {
                            activity.vocTask = vocTask;
                            String taskStatusCd = vocTask.getTaskStatusCd();
                            // A null status code throws NullPointerException here, before the
                            // string switch.
                            taskStatusCd.getClass();
                            // Status 150 shows a disabled review label, and status 100 shows an
                            // enabled register button. Any other code leaves the layout unchanged,
                            // but vocTask is still updated.
                            switch (taskStatusCd) {
                                case "150":
                                    activity.binding.layoutVoc.setVisibility(View.VISIBLE);
                                    activity.binding.btnVoc.setEnabled(false);
                                    activity.binding.txtVoc.setSelected(false);
                                    activity.binding.txtVoc.setText(R.string.vocReview);
                                    break;
                                case "100":
                                    activity.binding.layoutVoc.setVisibility(View.VISIBLE);
                                    activity.binding.btnVoc.setEnabled(true);
                                    activity.binding.txtVoc.setSelected(true);
                                    activity.binding.txtVoc.setText(R.string.vocRegister);
                                    break;
                            }
                        }
                    }
                }
                return null;
        }
    }
}
