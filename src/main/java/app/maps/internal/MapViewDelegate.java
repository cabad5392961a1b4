package app.maps.internal;

import android.os.IInterface;

/**
 * A map view made by MapCreatorDelegate.newMapViewDelegate.
 */
public interface MapViewDelegate extends IInterface {
}
