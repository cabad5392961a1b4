/*
 * Runnable that either reports an already-granted location permission to its LocationSourceAdapter
 * or asks the platform for the permissions. It reads the adapter's context, its PERMISSIONS list,
 * its request code and its activity or fragment reference. When the request goes out, the answer
 * arrives through the host's permission-result callback with that request code.
 */
package app.map.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public final class PermissionRequester implements Runnable{
    public final LocationSourceAdapter tracker;

    public PermissionRequester(LocationSourceAdapter tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        final LocationSourceAdapter t = tracker;
        final Context context = t.getContext();
        final String[] permissions = LocationSourceAdapter.PERMISSIONS;

        // No request is needed once either of the first two permissions is granted
        if (context != null) {
            // Only the first two entries are checked, so PERMISSIONS needs at least two elements,
            // yet the full array is requested below.
            for (int i = 0; i < 2; i++) {
                if (ContextCompat.checkSelfPermission(context, permissions[i]) ==
                        PackageManager.PERMISSION_GRANTED) {
                    t.onPermissionGranted();
                    return;
                }
            }
        }

        // The activity takes precedence over the fragment; with neither, or a cleared reference,
        // nothing is requested and no callback fires.
        if (t.activityRef != null) {
            final Activity activity = t.activityRef.get();
            if (activity != null) {
                ActivityCompat.requestPermissions(activity, permissions, t.requestCode);
            }
        } else if (t.fragmentRef != null) {
            final Fragment fragment = t.fragmentRef.get();
            if (fragment != null) {
                fragment.requestPermissions(permissions, t.requestCode);
            }
        }
    }
}
