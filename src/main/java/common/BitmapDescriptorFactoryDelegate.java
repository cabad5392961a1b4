package common;

import android.os.IInterface;

/**
 * The factory of map images (BitmapDescriptor) in the map's process.
 */
public interface BitmapDescriptorFactoryDelegate extends IInterface {
}
