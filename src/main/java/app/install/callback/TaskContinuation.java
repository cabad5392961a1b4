/*
 * One Bolts continuation class is shared by several screens, and the mode fixed at construction
 * picks both the type the target is cast to and the work done with the finished task. Modes 1, 2,
 * 4, 5 and the default read task.getResult() and so expect a successful task, mode 0 checks for a
 * fault, and mode 3 ignores the result. A target of the wrong type for its mode fails with a
 * ClassCastException.
 */
package app.install.callback;

import bolts.Continuation;
import bolts.Task;

import android.location.Location;

import io.norsafen.activity.installer.InstallBarCodeActivity;
import io.norsafen.activity.installer.InstallBrandActivity;
import io.norsafen.activity.installer.InstallBrandViewHolder;
import io.norsafen.activity.installer.InstallObdFBPUpdateActivity;
import io.norsafen.activity.installer.InstallPresetActivity;
import io.norsafen.activity.installer.InstallResistorActivity;
import io.norsafen.activity.lab.block_zone.AddRenlaLixActivity;
import io.norsafen.activity.lab.block_zone.ListRenlaLixActivity;
import io.norsafen.realm.RenlaLixRo;
import io.norsafen.vo.ButtonConfig;
import io.norsafen.vo.ButtonPresetResponse;
import io.norsafen.vo.ResultVo;
import io.norsafen.vo.NorsafenLatLng;

import renlalix.ui.MapReadyCallback;
import db.CarRepository;
import app.bus.VocLogger;
import app.popup.DialogBuilder;

import java.util.Iterator;
import java.util.List;

public final class TaskContinuation implements Continuation {

    public final int mode;
    public final Object target;

    public TaskContinuation(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }


    @Override
    public final Object then(Task task) {
        switch (mode) {
            case 0: {
                InstallBarCodeActivity activity = (InstallBarCodeActivity) target;
                // Only a faulted task restarts the camera for another scan; success and
                // cancellation both fall through silently.
                if (task.isFaulted()) {
                    activity.startCamera();
                }
                return null;
            }
            case 1: {
                InstallBrandActivity activity = (InstallBrandActivity) target;
                // The result's data must be the brand list, and each run replaces the adapter.
                activity.binding.rcvBrand.setAdapter(activity.new BrandAdapter((List) ((ResultVo) task.getResult()).getData()));
                return null;
            }
            case 2: {
                InstallBrandActivity.BrandAdapter adapter = ((InstallBrandViewHolder) target).adapter;
                // The node and activity come from the view holder's adapter, and the returned
                // ButtonConfig goes to the resistor screen.
                InstallResistorActivity.startActivity(adapter.activity.getActivity(), adapter.activity.node,
                        (ButtonConfig) ((ResultVo) task.getResult()).getData());
                return null;
            }
            case 3: {
                InstallObdFBPUpdateActivity activity = ((ObdFbpUpdateListener) target).activity;
                // This is the last step of the FBP completion chain: progress is hidden, the
                // status and icon are set, and the two buttons disabled at update start are
                // enabled again.
                activity.hideProgress();
                activity.binding.tvStatus.setText(activity.getString(2131886982));
                activity.binding.ivIcon.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(activity.getActivity(), 2131231185));
                activity.binding.btnSelectFbp.setEnabled(true);
                activity.binding.btnDone.setEnabled(true);
                return null;
            }
            case 4: {
                InstallPresetActivity activity = (InstallPresetActivity) target;
                ButtonPresetResponse result = (ButtonPresetResponse) task.getResult();
                activity.binding.rcvModelList.setAdapter(activity.new PresetListAdapter(result.getPresetList()));
                // The adapter is set even for an empty list, so the list is cleared before the
                // dialog appears.
                if (result.getPresetList().isEmpty()) {
                    DialogBuilder.showYes(activity.getActivity(), 2131886915);
                }
                return null;
            }
            case 5: {
                MapReadyCallback callback = (MapReadyCallback) target;
                Location result = (Location) task.getResult();
                NorsafenLatLng latLng = new NorsafenLatLng(result.getLatitude(), result.getLongitude());
                AddRenlaLixActivity activity = callback.activity;
                // The location is stored on the activity first, because the map update and the
                // camera move both read it back from there.
                activity.location = latLng;
                AddRenlaLixActivity.updateMapForLocation(activity, latLng.getLat(), activity.location.getLng());
                activity.mapView.moveCamera(activity.location);
                return null;
            }
            default: {
                ListRenlaLixActivity activity = (ListRenlaLixActivity) target;
                Location result = (Location) task.getResult();
                List<RenlaLixRo> allAvailableRenlaLix = CarRepository.getAllAvailableRenlaLix();
                // A null or empty zone list skips the distance check and turns auto mode on.
                if (allAvailableRenlaLix != null && !allAvailableRenlaLix.isEmpty()) {
                    // Auto door goes on only when no block zone lies within 100 m.
                    boolean outOfRange = true;
                    Iterator<RenlaLixRo> iterator = allAvailableRenlaLix.iterator();
                    while (iterator.hasNext()) {
                        // Distances are truncated to whole metres before the comparison, so a zone
                        // 100.9 m away counts as in range and blocks auto mode; the loop stops at
                        // the first such zone.
                        if ((int) Math.abs(result.distanceTo(iterator.next().getLocation())) <= 100) {
                            outOfRange = false;
                            break;
                        }
                    }
                    if (outOfRange) {
                        VocLogger.info("ACT_ListRenlaLix", "no geo in current position range, so autodoor is on 1");
                        activity.postAutoModeToCars();
                    }
                    return null;
                }
                VocLogger.info("ACT_ListRenlaLix", "no geo in current position range, so autodoor is on 2");
                activity.postAutoModeToCars();
                return null;
            }


        }
    }
}
