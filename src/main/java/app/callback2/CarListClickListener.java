/*
 * Click handler for the rows of MainAdapter's car list, with the action code chosen at
 * construction deciding what a tap does. Every branch first reads the holder's current position,
 * does nothing on NO_POSITION, and then looks the car up in carList. Actions 0 and 1 post a
 * MessageEvent with the car number and toast its display number. Action 2 opens car settings. Any
 * other code runs the share flow, which may first ask to set up a device or to release valet mode.
 */
package app.callback2;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.bus.MessageEvent;
import app.popup.DialogBuilder;
import app.popup.PopupHelper;
import app.settings.listeners.ContinuationDispatcher;

import io.norsafen.activity.setting.CarSettingsActivity;
import io.norsafen.activity.share.ShareActivity;
import io.norsafen.util.AnalyticsLogger;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.vo.CarData;

import bolts.Task;

public final class CarListClickListener implements View.OnClickListener {

    public final int action;
    public final MainAdapter controller;
    public final MainAdapter.CarViewHolder holder;

    public CarListClickListener(MainAdapter controller, MainAdapter.CarViewHolder holder, int action) {
        this.action = action;
        this.controller = controller;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        final RecyclerView.ViewHolder rh = holder;
        final MainAdapter c = controller;
        switch (action) {
            case 1: {
                // The position is read at click time rather than bind time, so a row that was
                // moved since binding maps to the right car and a removed row is ignored.
                int position2 = rh.getBindingAdapterPosition();
                if (position2 != RecyclerView.NO_POSITION) {
                    final CarData carData = c.carList.get(position2);
                    if (carData != null) {
                        // Action 1 posts event 4144 and action 0 posts 4137; apart from this and
                        // the toast string, the two branches are the same.
                        MessageEvent.post(4144, carData.getCarNum());

                        Object[] objects = new Object[] {carData.getCarNumDp()};
                        Context context = c.context;
                        Toast.makeText(context, context.getString(2131886265, objects), Toast.LENGTH_LONG).show();
                    }
                }
            }
            break;

            case 0: {
                int position2 = rh.getBindingAdapterPosition();
                if (position2 != RecyclerView.NO_POSITION) {
                    final CarData carData = c.carList.get(position2);
                    if (carData != null) {
                        MessageEvent.post(4137, carData.getCarNum());

                        Object[] objects = new Object[] {carData.getCarNumDp()};
                        Context context = c.context;
                        Toast.makeText(context, context.getString(2131886266, objects), Toast.LENGTH_LONG).show();
                    }
                }
            }
            break;

            case 2: {
                int position2 = rh.getBindingAdapterPosition();
                final CarData carData;
                if (position2 != RecyclerView.NO_POSITION) {
                    AnalyticsLogger.postLogEvent("tap_home_vehicle_setting");
                    carData = c.carList.get(position2);
                    CarSettingsActivity.startActivity(c.context, carData);
                }
            }
            break;

            default: {
                int position2 = rh.getBindingAdapterPosition();
                if (position2 != RecyclerView.NO_POSITION) {
                    final CarData carData = c.carList.get(position2);

                    // Both flags are computed before branching, but permit only matters when the
                    // car has an achakey node.
                    boolean permit = ClsUtil.isPermit(carData);
                    boolean hasAchakeyNode = carData.hasAchakeyNode();

                    BaseActivity activity = c.context;
                    // Without a node, users in Korea get a dialog whose positive answer goes to
                    // ContinuationDispatcher action 19 on the UI thread, and everyone else gets a
                    // plain contact popup.
                    if (!hasAchakeyNode) {
                        if (ClsUtil.isKoreaCountry()) {
                            DialogBuilder.create(activity.getActivity())
                                    .setMessage(2131886907)
                                    .setNegativeButton(2131886260)
                                    .setPositiveButton(2131887127)
                                    .show()
                                    .onSuccess(new ContinuationDispatcher(c, 19), Task.UI_THREAD_EXECUTOR);
                        } else {
                            PopupHelper.showPopup(activity.getActivity(), "Please contact customer center.");
                        }
                    } else {
                        // Valet mode must be released before sharing
                        if (permit && carData.isValetMode() && carData.getAchakeyNode().getDeviceProductId().equalsIgnoreCase("01")) {
                            // Chain order: the dialog's success runs ValetModeTask 0, which shows
                            // progress and sends the valet config request, then ValetModeTask 1 on
                            // the UI thread, which toasts and posts event 4097; the BoltsUtils
                            // result continuation ends the chain.
                            DialogBuilder.create(activity)
                                    .setTitle(2131886367)
                                    .setMessage(2131886834)
                                    .setNegativeButton(2131886260)
                                    .setPositiveButton(2131887127)
                                    .show()
                                    .onSuccessTask(new ValetModeTask(c, carData, 0))
                                    .onSuccess(new ValetModeTask(c, carData, 1), Task.UI_THREAD_EXECUTOR)
                                    .continueWithTask(BoltsUtils.getResultContinuation(activity, true));
                            // The return means this path never opens the share screen itself.
                            return;
                        }

                        AnalyticsLogger.postLogEvent("tap_home_share");
                        ShareActivity.startActivity(activity, carData);
                    }
                }
                return;
            }
        }
    }

}
