/*
 * Handles taps on a car row of the select car screen and on the dialog buttons such a tap may
 * open, with mode choosing the action. Mode 0 goes straight to the QR code screen for a car
 * without an ECC achakey node. Otherwise it asks the user, and the choice comes back to this class
 * as mode 1 (QR code screen) or mode 2 (add Bluetooth key screen).
 */
package app.callback2;

import android.content.Intent;
import android.view.View;

import app.base.BaseActivity;
import app.popup.DialogBuilder;
import io.norsafen.activity.AddBluetoothKeyActivity;
import io.norsafen.activity.QrCodeActivity;
import io.norsafen.activity.SelectCarActivity;
import io.norsafen.util.ClsUtil;
import io.norsafen.vo.CarData;

public final class CarSelectClickListener implements View.OnClickListener {

    public final int mode;

    public final CarSelectViewHolder holder;

    public final CarData car;

    public CarSelectClickListener(CarSelectViewHolder holder, CarData car, int i) {
        this.mode = i;
        this.holder = holder;
        this.car = car;
    }

    @Override
    public final void onClick(View view) {
        CarData car = this.car;
        CarSelectViewHolder holder = this.holder;
        switch (this.mode) {
            case 0:
                // A car with no achakey node counts as non-ECC, so it takes the direct QR code
                // path.
                boolean encTypeEcc = car.getAchakeyNode() != null && car.getAchakeyNode().isEncTypeEcc();
                SelectCarActivity activity = holder.activity;
                if (!encTypeEcc) {
                    QrCodeActivity.startActivity(activity.getActivity(), 2123, car.getCarNum());
                    activity.finish();
                    return;
                }
                DialogBuilder.create(activity.getActivity()).setMessage(activity.getString(2131886803)).setNegativeButton(2131886260).setMiddleButton(2131886603, new CarSelectClickListener(holder, car, 1)).setPositiveButton(2131887286, new CarSelectClickListener(holder, car, 2)).show();
                return;
            case 1:
                BaseActivity activity2 = holder.activity;
                QrCodeActivity.startActivity(activity2.getActivity(), 2123, car.getCarNum());
                activity2.finish();
                return;
            default:
                // Adding a key needs room for another node and then a connected car, checked in
                // that order; either failure shows a one-button dialog, the first with the current
                // node count, and the screen stays open.
                boolean isMoreBelroLixAddable = car.isMoreBelroLixAddable();
                SelectCarActivity activity3 = holder.activity;
                if (!isMoreBelroLixAddable) {
                    DialogBuilder.showYes(activity3.getActivity(), activity3.getString(2131887003, String.valueOf(car.getBelroLixNodeCount())));
                    return;
                }
                if (!ClsUtil.isConnectedCar(car)) {
                    DialogBuilder.showYes(activity3.getActivity(), activity3.getString(2131886992));
                    return;
                }
                Intent intent = new Intent(activity3.getActivity(), AddBluetoothKeyActivity.class);
                intent.putExtra("TAG_CAR_NUM", car.getCarNum());
                activity3.startActivity(intent);
                activity3.finish();
                return;
        }
    }
}
