package app.location;

import android.os.IInterface;

/**
 * Binder callback that receives one SettingsResult per call.
 */
public interface SettingsCallback extends IInterface {
    void onSettingsResult(locationapi.SettingsResult result);
}
