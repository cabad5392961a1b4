/*
 * Map-ready callback for the approval screen. When loadLocation is set, it starts two lookups side
 * by side: the car's location from the server and the device's own location. Each result goes to
 * an ApprovalLocationCallback on the UI thread executor, action 0 for the car and 1 for the
 * device, because those callbacks touch views and the map.
 */
package app.approval;

import app.alink.MapCallback;
import app.api.ServerRequests;
import app.bus.LocationService;

import bolts.Task;

import io.norsafen.activity.share.ApprovalActivity;
import io.norsafen.util.BoltsUtils;
import io.norsafen.vo.CarLocation;
import io.norsafen.vo.ResultVo;

import java.util.concurrent.Executor;

public final class ApprovalMapReadyCallback implements MapCallback {
    public final ApprovalActivity activity;
    public final boolean loadLocation;

    public ApprovalMapReadyCallback(ApprovalActivity activity, boolean loadLocation) {
        this.activity = activity;
        this.loadLocation = loadLocation;
    }

    @Override
    public void onMapReady(Object o) {
        if (loadLocation) {
            ApprovalActivity activity = this.activity;
            Task<ResultVo<CarLocation>> carLocationTask = ServerRequests.requestCarLocation(activity.carData.getCarNum());
            ApprovalLocationCallback approvalLocationCallback = new ApprovalLocationCallback(this, 0);
            Executor executor = Task.UI_THREAD_EXECUTOR;
            // onSuccess runs the car callback only when the request succeeds. A failed request
            // skips it, and its error passes on to the BoltsUtils result continuation.
            carLocationTask.onSuccess(approvalLocationCallback, executor).continueWithTask(BoltsUtils.getResultContinuation(activity.getActivity()));
            LocationService locationService = LocationService.getInstance();
            // continueWith runs the device callback whether or not the location task succeeds,
            // which is why that callback checks for a null Location.
            locationService.getLocation().continueWith(new ApprovalLocationCallback(this, 1), executor);
        }
    }

    @Override
    public void onMapLoaded(Object o) { }
}
