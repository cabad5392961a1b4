/*
 * Click handler on the main screen that sends a valet mode enable request for a car through
 * MainApi. Both modes pass true and differ only in the third flag and the steps chained after it.
 * Mode 0 passes FALSE and runs CarTaskStep 9 and 10 around MainActivityContinuation 6; any other
 * mode passes TRUE and runs CarTaskStep 7 and 8 around ValetModeCallback mode 2.
 */
package app.callback2;

import android.view.View;

import app.api.MainApi;
import bolts.Task;
import io.norsafen.activity.MainActivity;
import io.norsafen.service.CarTaskStep;
import io.norsafen.util.BoltsUtils;
import io.norsafen.vo.CarData;

public final class ValetModeClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;
    public final CarData data;

    public ValetModeClickListener(MainActivity activity, CarData carData, int i) {
        this.mode = i;
        this.activity = activity;
        this.data = carData;
    }

    @Override
    public final void onClick(View view) {
        CarData carData = this.data;
        MainActivity activity = this.activity;
        switch (mode) {
            case 0:
                // Progress is shown before the request. The UI-thread step runs only after
                // success, while the continueWithTask steps run on success or failure.
                activity.showProgress();
                MainApi.putValetModeConfig(carData.getCarNum(), true, Boolean.FALSE)
                        .onSuccessTask(new CarTaskStep(carData, 9))
                        .onSuccess(new MainActivityContinuation(activity, 6), Task.UI_THREAD_EXECUTOR)
                        .continueWithTask(new CarTaskStep(carData, 10))
                        .continueWithTask(BoltsUtils.getResultContinuation(activity.getActivity(), true));
                return;
            default:
                activity.showProgress();
                // ValetModeCallback mode 2 reads the ApiResponse passed on by the task that
                // CarTaskStep 7 returns.
                MainApi.putValetModeConfig(carData.getCarNum(), true, Boolean.TRUE)
                        .onSuccessTask(new CarTaskStep(carData, 7))
                        .onSuccess(new ValetModeCallback(activity, carData, 2), Task.UI_THREAD_EXECUTOR)
                        .continueWithTask(new CarTaskStep(carData, 8))
                        .continueWithTask(BoltsUtils.getResultContinuation(activity.getActivity(), true));
                return;
        }
    }
}
