package app.base;

import android.content.pm.PackageManager;

import app.settings.listeners.ActionClickListener2;

import io.norsafen.util.PermissionUtils;

import java.util.List;

/**
 * A screen that asks for all the app's required permissions in one request (code 901, the one
 * ActionClickListener2 kind 11 asks with) and hears its whole outcome in onPermissionsResult.
 */
public abstract class BaseActivity2 extends BaseActivity {
    public static final int REQUEST_REQUIRED_PERMISSIONS = 901;

    /**
     * Asks for the required permissions not granted yet; with none left to ask the outcome is
     * all granted at once.
     */
    public void checkPermissions() {
        List<String> required = new PermissionUtils().getRequiredPermissions(this);
        // Nothing left to ask: report all granted at once, with empty arrays and no system dialog.
        if (required.isEmpty()) {
            onPermissionsResult(true, new String[0], new int[0]);
            return;
        }
        // Kind 11 asks with code 901, so the answer comes back to onRequestPermissionsResult
        // below.
        new ActionClickListener2(11, this, required.toArray(new String[0])).onClick(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Answers to other request codes go to the superclass untouched.
        if (requestCode != REQUEST_REQUIRED_PERMISSIONS) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        // An empty answer counts as not granted; the system returns empty arrays when the request
        // is cancelled.
        boolean isAllGranted = grantResults.length > 0;
        for (int result : grantResults) {
            isAllGranted &= result == PackageManager.PERMISSION_GRANTED;
        }
        onPermissionsResult(isAllGranted, permissions, grantResults);
    }

    /**
     * Does nothing by default; subclasses override it to act on the outcome.
     */
    public void onPermissionsResult(boolean isAllGranted, String[] permissions, int[] grantResults) {
        // to override
    }
}
