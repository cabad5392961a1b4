/*
 * Bolts continuation that runs one of two steps of a BelrolixController chain, chosen by its
 * action code. Action 0 checks the previous task: on fault or cancel it shows a yes dialog and
 * returns null, otherwise it returns the AuthApi.getVehicle task for the activity's car number.
 * Any other code takes the vehicle response and stores it through CarRepository. It then swaps the
 * activity's two message texts, hides the link, shows the home view and logs a valet_key analytics
 * event.
 */
package app.callback2;

import android.os.Bundle;
import android.view.View;

import io.norsafen.activity.BelrolixActivity;
import io.norsafen.util.AnalyticsLogger;
import io.norsafen.vo.ApiResponse;
import io.norsafen.vo.CarData;

import bolts.Continuation;
import bolts.Task;

import app.api.AuthApi;
import db.CarRepository;
import app.popup.DialogBuilder;

public final class BelrolixTask implements Continuation {

    public final int action;
    public final BelrolixController controller;

    public BelrolixTask(BelrolixController controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public Object then(Task t) {
        final BelrolixController c = controller;
        switch (action) {
            case 0: {
                c.getClass();
                if (t.isFaulted() || t.isCancelled()) {
                    DialogBuilder.showYes(c.activity.getActivity(), 2131886985);
                    return null;
                } else {
                    BelrolixActivity a = c.activity;
                    return AuthApi.getVehicle(a.carData.getCarNum());
                }
            }

            default: {
                c.getClass();
                // A failed step before (already shown by action 0) leaves no vehicle to apply.
                if (t != null && t.getResult() != null) {
                    // The unchecked cast assumes the previous step produced an ApiResponse holding
                    // CarData.
                    CarData carData = ((ApiResponse<CarData>) t.getResult()).getData();
                    CarRepository.updateCar(carData);

                    BelrolixActivity a = c.activity;
                    a.binding.tvMsg1.setText(a.getString(2131886986));
                    a.binding.tvMsg2.setText(a.getString(2131886884));
                    a.binding.tvLink.setVisibility(View.INVISIBLE);
                    a.binding.tvHome.setVisibility(View.VISIBLE);

                    Bundle bundle = new Bundle();
                    bundle.putString("type", "valet_key");
                    AnalyticsLogger.postLogEvent("tap_vehicle_setting_devices_add", bundle);
                }
                return null;
            }
        }
    }

}
