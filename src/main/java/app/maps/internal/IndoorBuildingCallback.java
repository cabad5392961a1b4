/*
 * Binder-capable callback reporting when an indoor building gains focus or deactivates.
 */
package app.maps.internal;

import android.os.IInterface;

public interface IndoorBuildingCallback extends IInterface {
    void onIndoorBuildingFocused();

    void onIndoorBuildingDeactivated();
}
