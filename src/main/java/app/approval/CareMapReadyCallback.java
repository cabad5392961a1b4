/*
 * Runs on map ready, and only when loadLocation is true. It requests the car's location from the
 * server and the device location at the same time, passing each to a CareLocationCallback on the
 * UI thread executor: action 0 for the car, 1 for the device. Running there keeps all view and
 * marker updates on the UI thread.
 */
package app.approval;

import app.alink.MapCallback;
import app.api.ServerRequests;
import app.bus.LocationService;

import bolts.Task;

import io.norsafen.activity.share.CareApprovalActivity;
import io.norsafen.util.BoltsUtils;
import io.norsafen.vo.CarLocation;
import io.norsafen.vo.ResultVo;

import java.util.concurrent.Executor;

public final class CareMapReadyCallback implements MapCallback {
    public final CareApprovalActivity activity;
    public final boolean loadLocation;

    public CareMapReadyCallback(CareApprovalActivity activity, boolean loadLocation) {
        this.activity = activity;
        this.loadLocation = loadLocation;
    }

    @Override
    public void onMapReady(Object o) {
        if (loadLocation) {
            CareApprovalActivity activity = this.activity;
            Task<ResultVo<CarLocation>> carLocationTask = ServerRequests.requestCarLocation(activity.carData.getCarNum());
            CareLocationCallback approvalLocationCallback = new CareLocationCallback(this, 0);
            Executor executor = Task.UI_THREAD_EXECUTOR;
            // The car callback runs only on success. A failed request bypasses it and reaches the
            // BoltsUtils result continuation instead.
            carLocationTask.onSuccess(approvalLocationCallback, executor).continueWithTask(BoltsUtils.getResultContinuation(activity.getActivity()));
            LocationService locationService = LocationService.getInstance();
            // continueWith calls the device callback on success and failure alike, so that
            // callback guards against a null Location.
            locationService.getLocation().continueWith(new CareLocationCallback(this, 1), executor);
        }
    }

    @Override
    public void onMapLoaded(Object o) { }
}
