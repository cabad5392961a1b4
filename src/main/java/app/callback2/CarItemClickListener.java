/*
 * Handles taps on a car row: type 0 is the whole row and any other type is the remove icon, as
 * wired in CarListAdapter.onCreateViewHolder. A row tap opens the car's settings screen unless the
 * activity is in edit mode. A remove tap shows a confirmation dialog and then chains Bolts tasks:
 * a TaskContinuation runs once the dialog succeeds, CarDeleteCallback then runs on the UI thread,
 * and a BoltsUtils result continuation ends the chain.
 */
package app.callback2;

import android.view.View;

import app.popup.DialogBuilder;
import app.settings.listeners.TaskContinuation;

import bolts.Task;

import io.norsafen.activity.ManageCarActivity;
import io.norsafen.activity.setting.CarSettingsActivity;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.vo.CarData;

public final class CarItemClickListener implements View.OnClickListener{
    public final int type;
    public final CarListAdapter adapter;
    public final CarViewHolder2 holder;

    public CarItemClickListener(CarListAdapter adapter, CarViewHolder2 holder, int i) {
        this.type = i;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        CarViewHolder2 carViewHolder = this.holder;
        CarListAdapter carListAdapter = this.adapter;
        switch (this.type) {
            case 0:
                carListAdapter.getClass();
                // The position is read at click time rather than at bind time, so it stays correct
                // after rows are removed or moved; -1 (NO_POSITION) means the holder has no
                // current position, and the tap is ignored.
                int layoutPosition = carViewHolder.getLayoutPosition();
                if (layoutPosition != -1 && !carListAdapter.activity.editMode) {
                    CarData carDataItem = carListAdapter.getItem(layoutPosition);
                    CarSettingsActivity.startActivity(carListAdapter.activity.getActivity(), carDataItem);
                    return;
                }
                return;
            default:
                carListAdapter.getClass();
                int layoutPosition2 = carViewHolder.getLayoutPosition();
                if (layoutPosition2 != -1) {
                    CarData carDataItem2 = carListAdapter.getItem(layoutPosition2);
                    // The car number, its display form and the position are captured now and
                    // handed to the continuations, which run only after the dialog closes.
                    String carNum = carDataItem2.getCarNum();
                    String carNumDp = carDataItem2.getCarNumDp();
                    // The message resource depends on whether ClsUtil.isMyCar reports the car as
                    // the user's own.
                    DialogBuilder.create(carListAdapter.activity.getActivity()).setTitle(carListAdapter.activity.getString(2131886817, new Object[]{ClsUtil.getCarOwnerTypeWithCarNumberString(carListAdapter.activity.getActivity(), carDataItem2)})).setMessage(ClsUtil.isMyCar(carDataItem2) ? 2131886822 : 2131886820).setNegativeButton(2131886260).setPositiveButton(2131886369).setPositiveButtonColor(2131099777).show().onSuccessTask(new TaskContinuation(22, carListAdapter, carNum)).onSuccess(new CarDeleteCallback(carListAdapter, carNum, layoutPosition2, carNumDp), Task.UI_THREAD_EXECUTOR).continueWithTask(BoltsUtils.getResultContinuation(carListAdapter.activity.getActivity(), true));
                    return;
                }
                return;
        }
    }
}
