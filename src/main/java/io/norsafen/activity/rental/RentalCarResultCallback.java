/*
 * Bolts continuation for rental car API results, with behaviour picked by mode. Mode 0 treats
 * context as the list activity and fills its list from the JSON response. Any other mode treats
 * context as the adapter, shows the update toast and reloads the list. It always returns null.
 */
package io.norsafen.activity.rental;

import bolts.Task;

import android.widget.Toast;

import com.google.gson.Gson;

import io.norsafen.R;
import io.norsafen.vo.RentalCarCompanyVO;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class RentalCarResultCallback implements bolts.Continuation {

    public final int mode;
    public final Object context;

    public RentalCarResultCallback(
            final Object context,
            final int mode) {
        this.context = context;
        this.mode = mode;
    }

    @Override
    public final Void then(final Task task) {
        Void result = null;
        switch (mode) {
            // Shows the rental companies parsed from the response
            case 0: {
                RentalCarListActivity activity = (RentalCarListActivity) context;
                String json = (String) task.getResult();
                // The type token keeps the generic element type, so Gson builds RentalCarCompanyVO
                // items rather than untyped maps.
                Type type = new RentalCarListTypeToken().getType();
                ArrayList<RentalCarCompanyVO> list = new Gson().fromJson(json, type);
                // Each load replaces the old adapter with a new one. The adapter is an inner
                // class, so it is created through the activity instance.
                activity.binding.rcvRentalList.setAdapter(activity.new RentalCarAdapter(list));
                break;
            }

            // Reports the state update and reloads the list
            default: {
                final RentalCarListActivity.RentalCarAdapter adapter =
                        (RentalCarListActivity.RentalCarAdapter) context;
                final RentalCarListActivity activity = adapter.activity;
                Toast.makeText(activity.getActivity(),
                        activity.getString(R.string.CARRENTAL_LIST_RENTAL_ERR_UPDATE),
                        Toast.LENGTH_SHORT).show();
                activity.loadRentalCarList();
                break;
            }
        }
        return result;
    }
}
