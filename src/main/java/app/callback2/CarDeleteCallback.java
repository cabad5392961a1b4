/*
 * Holds two unrelated continuations, with the constructor fixing the mode. The MainActivity
 * constructor sets mode 0 and the CarListAdapter constructor sets mode 1. The shared fields change
 * meaning by mode: position holds a button id or a list index, carNum a request date or a car
 * number, and payload the CarData or a display car number. Mode 0 logs a button event and starts
 * remote control progress on success; mode 1 deletes a car locally and updates the manage-car
 * screen.
 */
package app.callback2;

import bolts.Continuation;
import bolts.Task;
import app.bus.MessageEvent;
import db.CarRepository;
import app.bus.UsageLogger;
import io.norsafen.R;
import io.norsafen.activity.MainActivity;
import io.norsafen.activity.ManageCarActivity;
import io.norsafen.vo.CarData;

import java.io.Serializable;

public final class CarDeleteCallback implements Continuation {
    public final int mode;
    /**
     * A MainActivity in mode 0 and a CarListAdapter in mode 1; then casts it according to mode.
     */
    public final Object target;
    public final Serializable payload;
    public final int position;
    public final String carNum;

    public CarDeleteCallback(MainActivity activity, CarData carData, int buttonId, String reqDate) {
        mode = 0;
        this.target = activity;
        this.payload = carData;
        this.position = buttonId;
        this.carNum = reqDate;
    }

    @Override
    public final Object then(Task task) {
        switch (mode) {
            case 0: {
                MainActivity activity = (MainActivity) target;
                CarData carData = (CarData) payload;
                // Requires the car to have a connected node, whose MAC address fills the status
                // string.
                String securityConfig = activity.getString(R.string.security_mode_change_success, carData.getConnectedNode().getMacAddr());
                // Faulted and cancelled tasks are both treated as a failed request, logged with
                // false instead of true.
                boolean isCanceled = task.isFaulted() || task.isCancelled();
                int buttonId = position;
                String reqDate = carNum;

                if (isCanceled) {
                    UsageLogger.logButtonEvent(carData, buttonId, reqDate, reqDate, (byte) -1, securityConfig, false);
                    // The failed task itself becomes the result instead of null, so later steps
                    // can still inspect it.
                    return task;
                } else {
                    activity.startRemoteControlProgress(carData);
                    UsageLogger.logButtonEvent(carData, buttonId, reqDate, reqDate, (byte) -1, securityConfig, true);
                    return null;
                }
            }
            default: {
                CarListAdapter adapter = (CarListAdapter) target;
                // The row is removed by the stored position, so that index must still point at
                // this car's row when the callback runs.
                CarRepository.deleteCar(carNum);
                MessageEvent.post(4098);
                adapter.removeItem(position);
                ManageCarActivity manageCarActivity = adapter.activity;
                // With no cars left at all the screen closes. If cars remain but this adapter's
                // list is now empty, tab 0 is selected instead.
                if (CarRepository.getCarCount() == 0L) {
                    manageCarActivity.finish();
                } else if (adapter.isEmpty()) {
                    manageCarActivity.binding.tabs.setTabIndex(0);
                }
                // The toast uses the display car number held in payload.
                manageCarActivity.showToast(R.string.delete_success, (String) payload);
                manageCarActivity.pagerAdapter.refreshAdapter();

                return null;
            }
        }
    }

    public CarDeleteCallback(CarListAdapter manageCarAdapter, String carNum, int position, String carNumDp) {
        mode = 1;
        this.target = manageCarAdapter;
        this.carNum = carNum;
        this.position = position;
        this.payload = carNumDp;
    }
}
