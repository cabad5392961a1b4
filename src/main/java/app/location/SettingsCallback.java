/*
 * Binder-facing callback that receives a single location settings result.
 */
package app.location;

import android.os.IInterface;

public interface SettingsCallback extends IInterface {
    void onSettingsResult(com.google.android.gms.location.LocationSettingsResult result);
}
