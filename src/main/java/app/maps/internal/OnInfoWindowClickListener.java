/*
 * Binder listener that receives the marker whose info window was clicked.
 */
package app.maps.internal;

import android.os.IInterface;

public interface OnInfoWindowClickListener extends IInterface {
    void onInfoWindowClick(common.MarkerDelegate iMarkerDelegate);
}
