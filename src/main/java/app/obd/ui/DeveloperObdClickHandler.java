/*
 * Handles clicks on the developer OBD screen. Action 0 dispatches on the clicked view's id to
 * toggle BP log collection, open the test-data or debug screens, send DTC, lock-status or TPMS
 * requests, or prompt for report period or sampling count. Any other action closes the activity.
 * Ids not listed under action 0 do nothing.
 */
package app.obd.ui;

import bolts.Task;

import android.view.View;

import app.bus.MessageEvent;

import io.norsafen.activity.obd_test.DeveloperObdActivity;
import io.norsafen.activity.obd_test.ObdDebugActivity;
import io.norsafen.activity.obd_test.ObdTestDataActivity;
import io.norsafen.util.PreferenceStore;

/**
 * 개발자 OBD 화면의 메뉴 클릭(action 0) 및 닫기(그 외) 처리.
 */
public final class DeveloperObdClickHandler implements View.OnClickListener {
    public final int action;
    public final DeveloperObdActivity activity;

    public DeveloperObdClickHandler(final DeveloperObdActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0 -> {
                switch (v.getId()) {
                    case 2131297053 -> {
                        // 수집 중이면 수집을 끝내고 로그를 업로드, 아니면 수집을 시작한다.
                        boolean bpLogCar = PreferenceStore.isBpLogCar(activity.carData.getCarNum());
                        // Stopping removes the car from the stored set, posts event 5383 with the
                        // node's MAC address and runs BpLogExportTask on the UI thread to upload
                        // the log. Starting adds the car and posts 5382 instead.
                        if (bpLogCar) {
                            PreferenceStore.removeBpLogCar(activity.carData.getCarNum());
                            MessageEvent.post(5383, activity.infoNode.getMacAddr());
                            activity.runOnUiThread(new BpLogExportTask(activity));
                            activity.showToast("bp\ub85c\uadf8 \uc218\uc9d1\uc774 \uc885\ub8cc\ub418\uace0 voc\ub97c \uc804\uc1a1 \ud569\ub2c8\ub2e4.");
                        } else {
                            PreferenceStore.addBpLogCar(activity.carData.getCarNum());
                            MessageEvent.post(5382, activity.infoNode.getMacAddr());
                            activity.showToast("bp\ub85c\uadf8 \uc218\uc9d1\uc774 \uc2dc\uc791 \ub418\uc5c8\uc2b5\ub2c8\ub2e4.");
                        }
                        // The label is chosen from the state read before the toggle, so it flips
                        // on each click.
                        activity.binding.menuBpLog.setContent(!bpLogCar ? "BP\ub85c\uadf8 \uc218\uc9d1 \uc885\ub8cc"
                                : "BP\ub85c\uadf8 \uc218\uc9d1 \uc2dc\uc791");
                    }
                    case 2131297062 -> ObdTestDataActivity.startActivity(activity.getActivity(), activity.carData.getCarNum());
                    case 2131297064 -> ObdDebugActivity.startActivity(activity.getActivity(), activity.carData.getCarNum());
                    case 2131297069 -> activity.obdNode.dtcReq();
                    case 2131297081 -> activity.obdNode.lockStatusReq();
                    // onSuccess runs the config callback only when the input dialog completes
                    // without error or cancellation. Action 2 sets the report period.
                    case 2131297092 -> activity.showInputDialog("Report Period")
                            .onSuccess(new DeveloperObdConfigCallback(activity, 2), Task.UI_THREAD_EXECUTOR);
                    // Action 3 falls into the config callback's default branch, which sets the
                    // sampling interval.
                    case 2131297095 -> activity.showInputDialog("Sampling Count")
                            .onSuccess(new DeveloperObdConfigCallback(activity, 3), Task.UI_THREAD_EXECUTOR);
                    case 2131297097 -> activity.obdNode.tpmsReq((short) 0);
                }
            }
            default -> activity.finish();
        }
    }
}
