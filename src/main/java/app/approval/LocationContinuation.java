/*
 * Fills the share screen's map with the device location and the car's last reported location, then
 * frames the map around whatever was found. Kind 0 consumes a device location. Kind 1 starts the
 * car location request, chains kind 2 on success, and chains kind 3 after that whatever the
 * outcome. Kinds 0 and 2 both append to the activity's items list, which the final step reads to
 * choose between moving the camera and showing the car photo.
 */
package app.approval;

import android.location.Location;
import android.view.View;

import app.api.ServerRequests;

import bolts.Continuation;
import bolts.Task;

import io.norsafen.activity.share.ShareActivity;
import io.norsafen.util.ClsUtil;
import io.norsafen.util.DateHelper;
import io.norsafen.vo.CarLocation;
import io.norsafen.vo.ResultVo;
import io.norsafen.vo.NorsafenLatLng;

import java.util.Date;
import java.util.concurrent.Executor;

public final class LocationContinuation implements Continuation {
    public final ShareMapListener owner;
    public final int kind;

    public LocationContinuation(ShareMapListener owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object then(Task task) {
        ShareMapListener owner = this.owner;
        switch (kind) {
            case 0: {
                Location result = (Location) task.getResult();
                // A null location adds nothing to the map or to items.
                if (result != null) {
                    ShareActivity activity = owner.activity;
                    activity.mapView.moveCamera(new NorsafenLatLng(result.getLatitude(), result.getLongitude()));
                    activity.items.add(new NorsafenLatLng(result.getLatitude(), result.getLongitude()));
                }
                return null;
            }
            case 1: {
                Task<ResultVo<CarLocation>> locationTask =
                        ServerRequests.requestCarLocation(owner.activity.car.getCarNum());
                LocationContinuation next = new LocationContinuation(owner, 2);
                Executor executor = Task.UI_THREAD_EXECUTOR;
                // continueWith runs kind 3 even when the request or kind 2 fails, so the final
                // framing step runs whether or not the car location arrived.
                locationTask.onSuccess(next, executor).continueWith(new LocationContinuation(owner, 3), executor);
                return null;
            }
            case 2: {
                CarLocation data = (CarLocation) ((ResultVo) task.getResult()).getData();
                ShareActivity activity = owner.activity;
                if (data.hasLocation()) {
                    double latitude = data.getLatitude();
                    double longitude = data.getLongitude();
                    long gpsTimestamp = data.getGpsTimestamp();
                    String regDt = data.getRegDt();
                    String address = ClsUtil.getAddress(activity.getActivity(), latitude, longitude);
                    activity.binding.tvAddress.setText(activity.getString(2131887087, address));
                    // The date prefers the GPS timestamp. When that is zero or negative, regDt is
                    // tried first as epoch milliseconds and then as "yyyy-MM-dd HH:mm:ss"; if both
                    // parses fail, the date text is left as it was.
                    if (gpsTimestamp > 0L) {
                        activity.binding.tvDate.setText(DateHelper.getFriendlyDate(activity.getActivity(),
                                new Date(gpsTimestamp)));
                    } else {
                        try {
                            activity.binding.tvDate.setText(DateHelper.getFriendlyDate(activity.getActivity(),
                                    new Date(Long.parseLong(regDt))));
                        } catch (Exception e) {
                            // regDt is not in epoch milliseconds, read it as a formatted date
                            try {
                                activity.binding.tvDate.setText(DateHelper.getFriendlyDate(activity.getActivity(),
                                        DateHelper.getDate("yyyy-MM-dd HH:mm:ss", regDt)));
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    NorsafenLatLng position = new NorsafenLatLng(latitude, longitude);
                    // The car position is both marked on the map and added to items, so the final
                    // step sees it.
                    activity.mapView.addMarker(position, activity.getString(2131886700), 2131231164);
                    activity.items.add(position);
                }
                return null;
            }
            default: {
                ShareActivity activity = owner.activity;
                // Empty items means neither a device position nor a car position was added, so the
                // car photo is shown instead of moving the map.
                if (activity.items.isEmpty()) {
                    activity.binding.ivCarPhoto.setVisibility(View.VISIBLE);
                } else {
                    activity.mapView.moveCamera(activity.items, 200);
                }
                return null;
            }
        }
    }
}
