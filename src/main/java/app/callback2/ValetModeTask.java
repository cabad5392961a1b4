/*
 * Bolts continuation for one car in MainAdapter's valet-release flow. Action 0 shows progress and
 * returns the valet config request for the car number. It passes true and false when the device
 * uses ECC encryption, and false and null otherwise. Any other code toasts the car's display
 * number and posts event 4097.
 */
package app.callback2;

import io.norsafen.vo.CarData;

import bolts.Continuation;
import bolts.Task;

import app.api.MainApi;
import app.bus.MessageEvent;

public final class ValetModeTask implements Continuation {

    public final int action;
    public final MainAdapter controller;
    public final CarData carData;

    public ValetModeTask(MainAdapter controller, CarData carData, int action) {
        this.action = action;
        this.controller = controller;
        this.carData = carData;
    }

    @Override
    public Object then(Task t) {
        final MainAdapter c = controller;
        final CarData carData = this.carData;
        switch (action) {
            default: {
                c.getClass();
                Object[] objects = new Object[] { carData.getCarNumDp() };
                c.context.showToast(2131886996, objects);
                MessageEvent.post(4097);
                return null;
            }

            case 0: {
                c.context.showProgress();
                // The ECC check reads the car's achakey node, which the share flow in
                // CarListClickListener has already confirmed exists before this task is chained.
                if (carData.getAchakeyNode().isEncTypeEcc()) {
                    return MainApi.putValetModeConfig(carData.getCarNum(), true, false);
                } else {
                    return MainApi.putValetModeConfig(carData.getCarNum(), false, null);
                }
            }
        }
    }

}
