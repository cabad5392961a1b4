/*
 * Click handler that sends a valet mode change for a car and passes along a specific node. Mode 0
 * sends false and any other mode sends true, each with a null third flag. Both then chain a
 * CarTaskStep, a UI-thread ValetModeSwitchContinuation with the same mode number, a
 * NodeCarTaskStep and the shared result continuation.
 */
package app.callback2;

import android.view.View;

import app.api.MainApi;
import bolts.Task;
import io.norsafen.activity.MainActivity;
import io.norsafen.service.CarTaskStep;
import io.norsafen.service.NodeCarTaskStep;
import io.norsafen.util.BoltsUtils;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;

public final class ValetModeOffClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;
    public final CarData data;
    /**
     * The same node reaches both the UI continuation and the NodeCarTaskStep that runs after it.
     */
    public final Node node;

    public ValetModeOffClickListener(MainActivity activity, CarData carData, Node node, int i) {
        this.mode = i;
        this.activity = activity;
        this.data = carData;
        this.node = node;
    }

    @Override
    public final void onClick(View view) {
        Node node = this.node;
        CarData carData = this.data;
        MainActivity activity = this.activity;

        switch (mode) {
            case 0:
                // Progress shows before the request; a failure skips the onSuccess steps, while
                // the continueWithTask steps still run.
                activity.showProgress();
                MainApi.putValetModeConfig(carData.getCarNum(), false, null)
                        .onSuccessTask(new CarTaskStep(carData, 11))
                        .onSuccess(new ValetModeSwitchContinuation(activity, node, 0), Task.UI_THREAD_EXECUTOR)
                        .continueWithTask(new NodeCarTaskStep(carData, node, 2))
                        .continueWithTask(BoltsUtils.getResultContinuation(activity.getActivity(), true));
                return;
            default:
                activity.showProgress();
                // This branch uses steps 12 and 3 where mode 0 uses 11 and 2, and
                // ValetModeSwitchContinuation mode 1.
                MainApi.putValetModeConfig(carData.getCarNum(), true, null)
                        .onSuccessTask(new CarTaskStep(carData, 12))
                        .onSuccess(new ValetModeSwitchContinuation(activity, node, 1), Task.UI_THREAD_EXECUTOR)
                        .continueWithTask(new NodeCarTaskStep(carData, node, 3))
                        .continueWithTask(BoltsUtils.getResultContinuation(activity.getActivity(), true));
                return;
        }
    }
}
