/*
 * Continuation used after dialogs on the developer OBD screen. Actions 0 and 1 close the activity.
 * Action 2 applies the entered number as the report period, and any other action applies it as the
 * sampling interval. Both update branches follow the same order: set the three config sections,
 * persist carData, send the config to the device by MAC, post event 4128 and refresh the menu.
 */
package app.obd.ui;

import app.bus.MessageEvent;
import db.CarRepository;

import bolts.Continuation;
import bolts.Task;

import io.norsafen.activity.obd_test.DeveloperObdActivity;
import io.norsafen.util.ALinkUtils.ObdUtils;

/**
 * 화면 종료(action 0, 1) 또는 입력 값으로 OBD 보고 주기(action 2)/샘플링 간격(그 외)을 갱신하는 continuation.
 */
public final class DeveloperObdConfigCallback implements Continuation {
    public final int action;
    public final DeveloperObdActivity activity;

    public DeveloperObdConfigCallback(final DeveloperObdActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public Object then(Task task) {
        switch (action) {
            case 0 -> activity.finish();
            case 1 -> activity.finish();
            case 2 -> {
                // The task result must be numeric text; Integer.valueOf throws
                // NumberFormatException otherwise, before any setting is changed.
                int value = Integer.valueOf((String) task.getResult());
                // The same value goes to the data A, data B and DPF sections, so they stay in
                // step.
                activity.obdConfig.getDataA().setReportPeriod(value);
                activity.obdConfig.getDataB().setReportPeriod(value);
                activity.obdConfig.getDpf().setReportPeriod(value);
                CarRepository.updateCar(activity.carData);
                ObdUtils.configReq(activity.infoNode.getMacAddr(), activity.obdConfig);
                MessageEvent.post(4128, activity.carData);
                activity.refreshConfigMenu();
            }
            default -> {
                int value = Integer.valueOf((String) task.getResult());
                activity.obdConfig.getDataA().setSamplingInterval(value);
                activity.obdConfig.getDataB().setSamplingInterval(value);
                activity.obdConfig.getDpf().setSamplingInterval(value);
                CarRepository.updateCar(activity.carData);
                ObdUtils.configReq(activity.infoNode.getMacAddr(), activity.obdConfig);
                MessageEvent.post(4128, activity.carData);
                activity.refreshConfigMenu();
            }
        }
        // Returns null for every action, so a following stage gets no value.
        return null;
    }
}
