/*
 * Fills the app status check screen, or only shows its progress indicator, depending on mode. Mode
 * 0 starts the version list request, whose result AppStatusCheckTask handles on the UI thread. It
 * then sets the GPS, Bluetooth and battery optimization rows from the activity's Boolean flags and
 * adds one row for each stored car. Finally it swaps the loading view for the content. Any other
 * mode only calls showProgress.
 */
package app.appcheck;

import app.api.MainApi;

import db.CarRepository;

import bolts.Task;

import android.view.LayoutInflater;
import android.view.View;

import io.norsafen.R;
import io.norsafen.activity.setting.app_status_check.AppStatusCheckActivity;
import io.norsafen.activity.setting.app_status_check.CarInformationView;
import io.norsafen.util.AnimUtils;
import io.norsafen.vo.CarData;

import java.util.List;

public final class StatusUpdateTask implements Runnable {

    public final int mode;
    public final AppStatusCheckActivity activity;

    public StatusUpdateTask(AppStatusCheckActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {

        final AppStatusCheckActivity activity = this.activity;

        switch(this.mode) {

            case 0:
                // 최신버전 확인
                MainApi.getVersionList().continueWith(new AppStatusCheckTask(activity, 4), Task.UI_THREAD_EXECUTOR);

                // GPS 상태
                activity.binding.movGps.setArrowOption(activity.serviceEnabled.booleanValue() ? R.string.status_ok : R.string.status_nok);
                // The flags are unboxed with booleanValue, so serviceEnabled, bluetoothEnabled and
                // batteryOptimizationIgnored must all be set before this runs.
                activity.binding.movGps.getTvArrow().setTextColor(activity.getColor(activity.serviceEnabled.booleanValue() ? R.color.status_color_ok : R.color.status_color_nok));
                activity.binding.movGps.getTvSubContent().setVisibility(activity.serviceEnabled.booleanValue() ? View.GONE : View.VISIBLE);
                // INVISIBLE rather than GONE keeps the arrow's space in the row layout.
                activity.binding.movGps.getIvArrow().setVisibility(activity.serviceEnabled.booleanValue() ? View.INVISIBLE : View.VISIBLE);
                // An OK row gets no click listener, while a failing one gets
                // AppStatusClickListener with its own code: 1 here, 2 for Bluetooth and 3 for
                // battery optimization.
                activity.binding.movGps.setOnClickListener(activity.serviceEnabled.booleanValue() ? null : new AppStatusClickListener(activity, 1));

                // 블루투스 상태
                activity.binding.movBluetooth.setArrowOption(activity.bluetoothEnabled.booleanValue() ? R.string.status_ok : R.string.status_nok);
                activity.binding.movBluetooth.getTvArrow().setTextColor(activity.bluetoothEnabled.booleanValue() ? activity.getColor(R.color.status_color_ok) : activity.getColor(R.color.status_color_nok));
                activity.binding.movBluetooth.getTvSubContent().setVisibility(activity.bluetoothEnabled.booleanValue() ? View.GONE : View.VISIBLE);
                activity.binding.movBluetooth.getIvArrow().setVisibility(activity.bluetoothEnabled.booleanValue() ? View.INVISIBLE : View.VISIBLE);
                activity.binding.movBluetooth.setOnClickListener(activity.bluetoothEnabled.booleanValue() ? null : new AppStatusClickListener(activity, 2));

                // 배터리 사용량 확인 상태
                activity.binding.movBatteryOptimization.setArrowOption(activity.batteryOptimizationIgnored.booleanValue() ? R.string.status_use : R.string.status_no_use);
                // Ignored optimization counts as the OK state here and is shown with the use text
                // and the OK color.
                activity.binding.movBatteryOptimization.getTvArrow().setTextColor(activity.batteryOptimizationIgnored.booleanValue() ? activity.getColor(R.color.status_color_ok) : activity.getColor(R.color.status_color_nok));
                activity.binding.movBatteryOptimization.getTvSubContent().setVisibility(activity.batteryOptimizationIgnored.booleanValue() ? View.GONE : View.VISIBLE);
                activity.binding.movBatteryOptimization.getIvArrow().setVisibility(activity.batteryOptimizationIgnored.booleanValue() ? View.INVISIBLE : View.VISIBLE);
                activity.binding.movBatteryOptimization.setOnClickListener(activity.batteryOptimizationIgnored.booleanValue() ? null : new AppStatusClickListener(activity, 3));

                // 연동 차량 정보
                List<CarData> carDataList = CarRepository.getCarList();
                if (carDataList.isEmpty()) {
                    // The placeholder is attached straight into the list, since no reference to it
                    // is needed.
                    LayoutInflater.from(activity.getActivity()).inflate(R.layout.ll_system_status_car_info_no, activity.binding.llCarInformationList, true);
                } else {
                    // Rows are appended without clearing the list first.
                    for(CarData carData : carDataList) {
                        // Inflated with attachToRoot false, so inflate returns the new view
                        // itself, which must be a CarInformationView; it is added by hand after
                        // setCarData.
                        CarInformationView carInformationView = (CarInformationView) LayoutInflater.from(activity.getActivity()).inflate(R.layout.ll_system_status_car_info, activity.binding.llCarInformationList, false);
                        carInformationView.setCarData(carData);
                        activity.binding.llCarInformationList.addView(carInformationView);
                    }
                }

                // Content is revealed only after every row above has been filled.
                AnimUtils.hide(activity.binding.clLoading);
                AnimUtils.show(activity.binding.customTitleLayout.getEndTextView());
                AnimUtils.show(activity.binding.svContainer);
                break;
            default:
                activity.showProgress();
                break;

        }


    }

}
