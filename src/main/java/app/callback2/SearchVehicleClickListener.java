/*
 * Click handler for SearchVehicleInfoActivity, where the action value picks the effect. Action 0
 * passes the tapped view to the soft-input helper with false, action 1 closes the screen, and any
 * other value submits the search form. Submission either hands a VehicleModel straight back or
 * runs a vehicle-model lookup behind a progress dialog, with SearchVehicleCallback handling the
 * outcome.
 */
package app.callback2;

import android.view.View;

import app.api.MainApi;
import app.popup.ProgressDialog;
import bolts.Task;
import io.norsafen.activity.SearchVehicleInfoActivity;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.vo.VehicleModel;

import java.util.ArrayList;

public final class SearchVehicleClickListener implements View.OnClickListener {
    public final int action;
    public final SearchVehicleInfoActivity activity;

    public SearchVehicleClickListener(SearchVehicleInfoActivity searchVehicleInfoActivity, int action) {
        this.action = action;
        this.activity = searchVehicleInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        SearchVehicleInfoActivity searchVehicleInfoActivity = this.activity;
        switch (this.action) {
            case 0:
                ClsUtil.SoftInputUtil.controlSoftInputWindow(searchVehicleInfoActivity.getActivity(), view, false);
                return;
            case 1:
                searchVehicleInfoActivity.finish();
                return;
            default:
                int requestCode = searchVehicleInfoActivity.requestCode;
                // The owner name is read only for request codes 5400 and 5401; for other codes it
                // stays null and is passed as null to the lookup.
                String ownerName = (requestCode == 5400 || requestCode == 5401) ? searchVehicleInfoActivity.binding.editOwnerName.getText().toString() : null;
                String carNum = searchVehicleInfoActivity.binding.editCarNumber.getText().toString();
                // Code 5401 skips the network: the typed owner name and car number go back through
                // returnVehicleInfo without a progress dialog.
                if (searchVehicleInfoActivity.requestCode == 5401) {
                    VehicleModel vehicleModel = new VehicleModel();
                    vehicleModel.setOwnerName(ownerName);
                    vehicleModel.setCarNumDp(carNum);
                    searchVehicleInfoActivity.returnVehicleInfo(vehicleModel);
                    return;
                }
                // Six resource strings become the progress dialog's messages, in the order they
                // are added.
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(searchVehicleInfoActivity.getString(2131887366));
                arrayList.add(searchVehicleInfoActivity.getString(2131886939));
                arrayList.add(searchVehicleInfoActivity.getString(2131886940));
                arrayList.add(searchVehicleInfoActivity.getString(2131886941));
                arrayList.add(searchVehicleInfoActivity.getString(2131886942));
                arrayList.add(searchVehicleInfoActivity.getString(2131886943));
                // The dialog is shown before the request starts, and the same instance is passed
                // to both callbacks below.
                ProgressDialog progressDialog = new ProgressDialog(searchVehicleInfoActivity);
                progressDialog.show();
                progressDialog.setMessage(arrayList);
                // onSuccess runs callback 0 on the UI thread only when the lookup succeeds.
                // continueWithTask runs callback 1 on the UI thread after any outcome, including a
                // fault. BoltsUtils' result continuation runs last.
                MainApi.getVehicleModel(ownerName, carNum, searchVehicleInfoActivity.carNumber).onSuccess(new SearchVehicleCallback(searchVehicleInfoActivity, progressDialog, ownerName, carNum, 0), Task.UI_THREAD_EXECUTOR).continueWithTask(new SearchVehicleCallback(searchVehicleInfoActivity, progressDialog, ownerName, carNum, 1), Task.UI_THREAD_EXECUTOR).continueWithTask(BoltsUtils.getResultContinuation(searchVehicleInfoActivity, true));
                return;
        }
    }
}
