package app.maps.internal;

import android.os.IInterface;

/**
 * A map made by MapCreatorDelegate.newMapDelegate.
 */
public interface MapDelegate extends IInterface {
}
