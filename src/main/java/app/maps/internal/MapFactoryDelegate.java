package app.maps.internal;

import android.os.IInterface;

/**
 * The factory MapCreatorDelegate.getMapFactory hands out.
 */
public interface MapFactoryDelegate extends IInterface {
}
