/*
 * Bolts continuation for the main screen whose mode, fixed at construction, picks one of eleven
 * branches: modes 0 to 9 and a default. Several branches cast the task result to an ApiResponse
 * and read its data, so each needs the matching API result. Depending on the branch, it caches an
 * updated car in CarRepository and pushes its config to the smart key, or fills the car-card pager
 * and remote-control map. Other branches show the timeline badge and banners, open approval,
 * browser, Bluetooth or location screens, or post MessageEvent codes.
 */
package app.callback2;

import app.api.MainApi;
import app.bus.MessageEvent;
import db.CarRepository;
import app.bus.UsageLogger;
import io.norsafen.activity.MainActivity;
import io.norsafen.activity.share.ApprovalActivity;
import io.norsafen.activity.share.CareApprovalActivity;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.AnalyticsLogger;
import io.norsafen.util.ClsUtil;
import io.norsafen.vo.ApiResponse;
import io.norsafen.vo.ApprovalReq;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;
import io.norsafen.vo.RemoteControlStatus;
import io.norsafen.vo.TimelineNewCountResponse;

import bolts.Continuation;
import bolts.Task;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.Map;

public final class MainActivityContinuation implements Continuation {
    public final int mode;
    public final MainActivity activity;

    public MainActivityContinuation(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final Object then(Task task) {
        final MainActivity activity = this.activity;

        switch (this.mode) {
            case 0:
                // The car returned by the server is cached and its config sent to the key. The
                // key-power-off change is logged with the key node's serial and device id, and
                // event 4098 is posted with the car number.
                final CarData car = (CarData) ((ApiResponse) task.getResult()).getData();
                CarRepository.updateCar(car);
                final Node achakeyNode = car.getAchakeyNode();
                ALinkUtils.SmartKeyUtils.configReq(car);
                UsageLogger.logUpdateEvent(car, "VMODE_KEYPOWER_OFF", achakeyNode.getSerial(), achakeyNode.getDeviceId(), null);

                AnalyticsLogger.postLogEvent("switch_home_button_valet", "enable", Boolean.FALSE);
                activity.showToast(2131886799);

                MessageEvent.post(4098, car.getCarNum());
                break;
            case 1:
                ClsUtil.openChromeBrowser(activity.getActivity(), "https://shop.example/products/0000000000");
                break;
            case 2:
                activity.updateBottomMenu(-1);
                break;
            case 3:
                // A failed or cancelled banner request leaves the cached banner list and the card
                // visibility unchanged.
                if (task.isFaulted() || task.isCancelled()) {
                    break;
                }

                CarRepository.setMarketingBannerList((List) task.getResult());

                activity.updateCarCardVisibility();
                break;
            case 4:
                if (task.isFaulted() || task.isCancelled()) {
                    break;
                }

                final Integer newCount = ((TimelineNewCountResponse) ((ApiResponse) task.getResult()).getData()).getNewCount();

                // A null or zero count hides the badge and also skips the banner request below.
                if (newCount == null || newCount.intValue() == 0) {
                    activity.binding.viewTimelineNewCount.setVisibility(View.GONE);
                    break;
                }

                activity.binding.viewTimelineNewCount.setVisibility(View.VISIBLE);
                // Counts above 8 show as "9+": a count of 8 shows "8", and a count of 9 shows
                // "9+".
                activity.binding.viewTimelineNewCount.setText(newCount.intValue() > 8 ? "9+" : newCount.toString());

                // The banner request is chained here, so banners are fetched only after a non-zero
                // count arrives; its result is handled by mode 3.
                MainApi.getMarketingBanner().onSuccess(new MainActivityContinuation(activity, 3), Task.UI_THREAD_EXECUTOR);
                break;
            case 5:
                // A check result of 0 is PERMISSION_GRANTED; without BLUETOOTH_CONNECT nothing is
                // started.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_CONNECT) == 0) {
                    activity.startActivity(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"));
                }
                break;
            case 6:
                final CarData car2 = (CarData) ((ApiResponse) task.getResult()).getData();

                // Unlike mode 0, this branch clears valet mode and the belroLix power flag on the
                // returned config before caching the car and sending the config.
                car2.getAchakeyDeviceConfig().setValetMode(false);
                car2.getAchakeyDeviceConfig().setBelroLixPower(false);

                CarRepository.updateCar(car2);

                final Node achakeyNode2 = car2.getAchakeyNode();
                ALinkUtils.SmartKeyUtils.configReq(car2);
                UsageLogger.logUpdateEvent(car2, "VMODE_KEYPOWER_OFF", achakeyNode2.getSerial(), achakeyNode2.getDeviceId(), null);

                AnalyticsLogger.postLogEvent("switch_home_button_valet", "enable", Boolean.FALSE);
                activity.showToast(2131886799);

                MessageEvent.post(4098, car2.getCarNum());
                break;
            case 7:
                activity.hideProgress();
                // The car list must be non-null. An empty list stops every running remote-control
                // progress and clears the status map.
                final List<CarData> carList = (List<CarData>) task.getResult();

                activity.carCardAdapter.setCarDataList(carList);
                activity.binding.indicator.attachToPager(activity.binding.pagerCarCard);

                if (carList.isEmpty()) {
                    for (final Map.Entry<String, RemoteControlStatus> entry : ((Map<String, RemoteControlStatus>) activity.remoteControlStatusMap).entrySet()) {
                        activity.stopRemoteControlProgress(entry.getKey());
                    }

                    activity.remoteControlStatusMap.clear();
                }

                // Only cars that can be remote-controlled get a status entry, and an existing
                // entry for the same car number is kept rather than replaced.
                for (final CarData carData : carList) {
                    if (ClsUtil.canRemoteControl(carData) && !activity.remoteControlStatusMap.containsKey(carData.getCarNum())) {
                        activity.remoteControlStatusMap.put(carData.getCarNum(), new RemoteControlStatus());
                    }
                }

                if (!carList.isEmpty()) {
                    activity.requestMessageReceive();
                }

                activity.updateCarCardVisibility();

                if (activity.pendingCarNum != null) {
                    // Selecting the pending car is posted to a handler, so it runs after this pass
                    // has finished updating the cards; MainActivityRunnable mode 0 then clears
                    // pendingCarNum.
                    new Handler().post(new MainActivityRunnable(activity, 0));
                }
                break;
            case 8:
                final ApprovalReq approvalReq = (ApprovalReq) ((ApiResponse) task.getResult()).getData();

                // A missing request, or a car number that is not in CarRepository, opens nothing
                // and leaves messageReceivePending unchanged.
                if (approvalReq == null) {
                    break;
                }

                final CarData carData = CarRepository.getCar(approvalReq.getCarNum());
                if (carData == null) {
                    break;
                }

                activity.messageReceivePending = true;

                // Requester type code "300" opens the care approval screen; any other code opens
                // the regular approval screen.
                if ("300".equals(approvalReq.getReqUserTypeCd())) {
                    CareApprovalActivity.startActivity(activity.getActivity(), carData, approvalReq);
                } else {
                    ApprovalActivity.startActivity(activity.getActivity(), carData, approvalReq);
                }
                break;
            case 9:
                activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));

                break;
            default:
                // The default posts event 4097 and then resets the bottom menu with -1, as mode 2
                // does without the event.
                MessageEvent.post(4097);
                activity.updateBottomMenu(-1);
                break;
        }
        return null;
    }
}
