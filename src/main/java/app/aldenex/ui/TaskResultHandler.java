package app.aldenex.ui;

import android.app.Activity;
import android.content.Intent;

import db.CarRepository;

import bolts.Continuation;
import bolts.Task;

import io.norsafen.activity.installer.InstallBarCodeActivity;
import io.norsafen.activity.installer.InstallResistorActivity;
import io.norsafen.activity.lab.block_zone.AddRenlaLixActivity;
import io.norsafen.realm.RenlaLixRo;
import io.norsafen.vo.ButtonConfig;
import io.norsafen.vo.ResultVo;

/**
 * Continuations that act on a finished request for a screen: 3 takes the button preset found for
 * a scanned car model on to the resistor step, 5 (or any other mode) stores a newly added block
 * zone and hands its id back to the list screen.
 */
public final class TaskResultHandler implements Continuation {
    public final int mode;
    public final Object target;
    public final Object extra;

    public TaskResultHandler(int mode, Object target, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object then(Task task) {
        // Only mode 3 has its own branch; 5 and every other value run the block zone path.
        switch (mode) {
            case 3: {
                // extra is the scanned model code the preset was asked for.
                InstallBarCodeActivity activity = (InstallBarCodeActivity) target;
                // The task must hold a ResultVo whose data is a ButtonConfig; it goes with the
                // activity's node to the resistor step.
                ButtonConfig buttonConfig = (ButtonConfig) ((ResultVo) task.getResult()).getData();
                InstallResistorActivity.startActivity(activity.getActivity(), activity.node, buttonConfig);
                return null;
            }
            default: {
                // extra is the finished add request; this task is the confirmation dialog's.
                AddRenlaLixActivity activity = (AddRenlaLixActivity) target;
                // The added block zone is read from the add request's task, not from this one, and
                // is stored locally before the list screen gets its id.
                RenlaLixRo renlaLix = (RenlaLixRo) ((Task) extra).getResult();
                CarRepository.addRenlaLix(renlaLix);
                Intent intent = new Intent();
                intent.putExtra("TAG_GEOFENCE", renlaLix.getRenlaLixId());
                // RESULT_OK with the id under TAG_GEOFENCE tells the list screen which zone was
                // added; this screen then closes.
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                return null;
            }
        }
    }
}
