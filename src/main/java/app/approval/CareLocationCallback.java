/*
 * Continuation that shows location results on the care approval screen, bound to a
 * CareMapReadyCallback. Action 0 reads the car location from the server's ResultVo, writes the
 * resolved address and a friendly date into the bound views, and drops a car marker. Any other
 * action reads the device Location and drops a user marker. Each branch then moves the camera to
 * its own marker, so the later of the two results sets the final view. Every path returns null.
 */
package app.approval;

import bolts.Continuation;
import bolts.Task;

import android.location.Location;

import io.norsafen.R;
import io.norsafen.activity.share.CareApprovalActivity;
import io.norsafen.util.ClsUtil;
import io.norsafen.util.DateHelper;
import io.norsafen.vo.CarLocation;
import io.norsafen.vo.ResultVo;
import io.norsafen.vo.NorsafenLatLng;

import java.util.Date;

public final class CareLocationCallback implements Continuation {
    public final int action;
    public final CareMapReadyCallback owner;

    public CareLocationCallback(CareMapReadyCallback owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final Object then(Task task) {
        switch (action) {
            case 0: {
                CareMapReadyCallback careMapReadyCallback = owner;
                // A car location without coordinates changes nothing on screen and returns null.
                CarLocation location = (CarLocation) ((ResultVo) task.getResult()).getData();
                CareApprovalActivity activity = careMapReadyCallback.activity;
                if (location.hasLocation()) {
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    long gpsTimestamp = location.getGpsTimestamp();
                    String regDt = location.getRegDt();
                    String address = ClsUtil.getAddress(activity.getActivity(), latitude, longitude);
                    activity.binding.tvAddress.setText(address);
                    // Date source order: a positive GPS timestamp in epoch milliseconds wins.
                    // Otherwise regDt is read as a millisecond count, and if Long.valueOf throws,
                    // it is parsed with the yyyy-MM-dd HH:mm:ss pattern instead.
                    if (gpsTimestamp > 0) {
                        activity.binding.tvDate.setText(DateHelper.getFriendlyDate(activity.getActivity(), new Date(gpsTimestamp)));
                    } else {
                        try {
                            Date date = new Date(Long.valueOf(regDt));
                            activity.binding.tvDate.setText(DateHelper.getFriendlyDate(activity.getActivity(), date));
                        } catch (Exception ee) {
                            try {
                                // A failure here is swallowed, leaving tvDate showing its previous
                                // text rather than crashing the continuation.
                                Date date = DateHelper.getDate("yyyy-MM-dd HH:mm:ss", regDt);
                                activity.binding.tvDate.setText(DateHelper.getFriendlyDate(activity.getActivity(), date));
                            } catch (Exception e) {
                            }
                        }
                    }
                    NorsafenLatLng carLatLng = new NorsafenLatLng(latitude, longitude);
                    activity.mapView.addMarker(carLatLng, activity.getString(R.string.ami_car), R.drawable.marker_car);
                    activity.mapView.moveCamera(carLatLng);
                    return null;
                }
                return null;
            }
            default: {
                CareMapReadyCallback careMapReadyCallback1 = owner;
                Location location = (Location) task.getResult();
                // Without a Location, no user marker is added and the camera stays where it was.
                if (location != null) {
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    CareApprovalActivity activity = careMapReadyCallback1.activity;
                    NorsafenLatLng myLatLng = new NorsafenLatLng(latitude, longitude);
                    activity.mapView.addMarker(myLatLng, activity.getString(R.string.ami_i_am_here), R.drawable.marker_user);
                    activity.mapView.moveCamera(myLatLng);
                    return null;
                }
                return null;
            }
        }
    }
}
