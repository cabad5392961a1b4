/*
 * Continuation that uses a finished API task for the vehicle info picker. Type 0 advances to the
 * next step: the count of completed steps becomes the page index, the title and pager move there,
 * and that page's list gets a category adapter on the first step or a model adapter on later
 * steps. Any other type returns the task's data to the caller as the activity result and closes
 * the screen.
 */
package app.callback2;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import bolts.Continuation;
import bolts.Task;
import io.norsafen.activity.SelectVehicleInfoActivity;
import io.norsafen.vo.ApiResponse;
import io.norsafen.vo.VehicleCategory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class VehicleInfoContinuation implements Continuation {

    public final int type;
    public final SelectVehicleInfoActivity activity;

    public VehicleInfoContinuation(final SelectVehicleInfoActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    public final Object then(final Task task) {
        SelectVehicleInfoActivity activity;
        Object response;
        switch(type) {
            case 0: {
                activity = this.activity;
                // Example: with no step chosen yet the size is 0, so page 0 and stepTitles[0] are
                // shown; after one choice the size is 1. The index must stay below
                // stepTitles.length and below selectedItems.size(), which the pager adapter grows
                // as it creates pages.
                int currentItem = activity.stepList.size();

                activity.binding.customTitleLayout.setTitleText(activity.stepTitles[currentItem]);
                activity.binding.pagerVehicleInfo.setCurrentItem(currentItem);

                int size = activity.stepList.size();
                List<RecyclerView> mutableList = activity.selectedItems;

                if(size == 0) {
                    response = ((ApiResponse) task.getResult()).getData();

                    ArrayList ktList = null;
                    if(activity.carType == 1) {
                        // Only the "Tune!t" category is offered for this car type
                        ktList = new ArrayList();
                        for(VehicleCategory vc : (List<VehicleCategory>) response) {
                            if(vc.getCategoryName().equals("Tune!t")) {
                                ktList.add(vc);
                            }
                        }
                        List list = (List)ktList;
                        ((RecyclerView) mutableList.get(size)).setAdapter(activity.new CategoryAdapter(list));
                    } else {
                        ((RecyclerView) mutableList.get(size)).setAdapter(activity.new CategoryAdapter((List)response));
                    }
                } else {
                    // Later steps always get a model adapter, whatever the car type.
                    List carTypeModelList = (List)((ApiResponse) task.getResult()).getData();
                    ((RecyclerView)mutableList.get(size)).setAdapter(activity.new ModelAdapter(carTypeModelList));
                }

                return null;
            }
            default: {
                activity = this.activity;
                Intent intent = new Intent();

                intent.putExtra("TAG_VEHICLE_INFO", (Serializable)((ApiResponse) task.getResult()).getData());
                // The data goes back under "TAG_VEHICLE_INFO" and must be serializable.
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();

                return null;
            }
        }
    }
}
