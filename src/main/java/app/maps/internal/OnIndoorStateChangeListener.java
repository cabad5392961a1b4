/*
 * Binder listener for indoor building focus and level activation events.
 */
package app.maps.internal;

import android.os.IInterface;

public interface OnIndoorStateChangeListener extends IInterface {
    void onIndoorBuildingFocused();

    void onIndoorLevelActivated(mapdelegate.IndoorBuildingDelegate iObjectWrapper);
}
