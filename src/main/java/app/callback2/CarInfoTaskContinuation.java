/*
 * Runs the UI-thread steps of the car info save chains and the photo dialog, with mode choosing
 * the step. Modes 0 and 1 end the chain for an existing car with a toast, then an event post and
 * finish. Modes 3 and 4 end the postVehicle chain with analytics and a toast, then route on the
 * server's notification response. Mode 2 acts on the photo option the user picked.
 */
package app.callback2;

import android.os.Bundle;

import app.base.BaseActivity;
import app.bus.MessageEvent;
import app.bus.VocLogger;
import bolts.Continuation;
import bolts.Task;
import io.norsafen.activity.CarInfoActivity;
import io.norsafen.activity.webview.WebViewActivity;
import io.norsafen.util.AnalyticsLogger;
import io.norsafen.util.ClsUtil;
import io.norsafen.vo.AppNotificationResponse;

import java.util.HashMap;

public final class CarInfoTaskContinuation implements Continuation {

    public final int mode;

    public final CarInfoActivity activity;

    public CarInfoTaskContinuation(CarInfoActivity carInfoActivity, int i) {
        this.mode = i;
        this.activity = carInfoActivity;
    }

    @Override
    public final Object then(Task task) {
        CarInfoActivity carInfoActivity = this.activity;
        switch (this.mode) {
            case 0:
                carInfoActivity.showToast(2131886958);
                return null;
            case 1:
                MessageEvent.post(4097);
                carInfoActivity.finish();
                return null;
            case 2:
                // Index of the chosen photo option: 0 removes, 1 camera, 2 album
                int intValue = ((Integer) task.getResult()).intValue();
                if (intValue != 0) {
                    if (intValue != 1) {
                        if (intValue == 2) {
                            carInfoActivity.doTakeAlbumAction();
                        }
                    } else if (carInfoActivity.checkSelfPermissions(new String[]{"android.permission.CAMERA"}, 2900)) {
                        carInfoActivity.doTakePhotoAction();
                    }
                } else {
                    // Removal clears both the pending local path and the stored photo before
                    // redrawing, so a later save has no file to upload.
                    carInfoActivity.photoPath = null;
                    carInfoActivity.car.setCarPhoto(null);
                    carInfoActivity.updateThumbnail();
                }
                return null;
            case 3:
                Bundle bundle = new Bundle();
                bundle.putString("type", "smart_key");
                AnalyticsLogger.postLogEvent("tap_vehicle_setting_devices_add", bundle);
                carInfoActivity.showToast(2131886964);
                // Returns the incoming task unchanged, so under onSuccessTask the next step
                // receives the same result: the response of MainApi.postVehicle.
                return task;
            default:
                BaseActivity baseActivity = this.activity;
                MessageEvent.post(4097);
                AppNotificationResponse appNotificationResponse = (AppNotificationResponse) task.getResult();
                // The screen finishes on every branch; only a response that carries an
                // appNotification first opens WebViewActivity with its title, URL, display flags
                // and the current language.
                if (appNotificationResponse == null) {
                    VocLogger.info("ACT_CIA", "appNotificationResponse is null task=" + task.getResult());
                    baseActivity.finish();
                } else {
                    AppNotificationResponse.AppNotification appNotification = appNotificationResponse.getAppNotification();
                    if (appNotification == null) {
                        VocLogger.info("ACT_CIA", "appNotification is null task=" + ((AppNotificationResponse) task.getResult()).toString());
                        baseActivity.finish();
                    } else {
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("language", ClsUtil.getLanguage());
                        WebViewActivity.startActivity(baseActivity, appNotification.getTitle(), appNotification.getUrl(), hashMap, null, false, appNotification.getBackgroundColor(), appNotification.getHideCompleteButton(), appNotification.getShowNavigationBar(), appNotification.getAllowClose());
                        baseActivity.finish();
                    }
                }
                return null;
        }
    }
}
