/*
 * Bolts continuation for a location-permission dialog in MainActivity. It dismisses the dialog,
 * then either opens the permission settings or requests background location, and in both cases
 * finishes the activity.
 */
package app.callback2;

import androidx.core.app.ActivityCompat;

import app.popup.DialogBuilder;
import bolts.Continuation;
import bolts.Task;
import io.norsafen.activity.MainActivity;
import io.norsafen.util.PermissionUtils;

public final class LocationPermissionContinuation implements Continuation {
    public final MainActivity activity;
    public final DialogBuilder.Builder dialog;
    public final boolean openSettings;
    public final String[] permissions;
    public final int[] grantResults;

    public LocationPermissionContinuation(MainActivity mainActivity, DialogBuilder.Builder dialog, boolean openSettings, String[] permissions, int[] grantResults) {
        this.activity = mainActivity;
        this.dialog = dialog;
        this.openSettings = openSettings;
        this.permissions = permissions;
        this.grantResults = grantResults;
    }

    @Override
    public final Object then(Task task) {
        MainActivity mainActivity = this.activity;
        dialog.dismiss();
        // Settings open only when openSettings is set and both the permission array and the result
        // array are empty. A non-empty array, or openSettings being false, leads to the runtime
        // request with request code 901.
        if (this.openSettings && permissions.length == 0 && grantResults.length == 0) {
            PermissionUtils.openPermissionSetting(mainActivity.getActivity());
        } else {
            ActivityCompat.requestPermissions(mainActivity, new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"}, 901);
        }
        // Runs after either branch, so the activity closes whether settings opened or the request
        // was made.
        mainActivity.getActivity().finish();
        return null;
    }
}
