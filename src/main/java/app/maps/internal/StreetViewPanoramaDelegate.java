package app.maps.internal;

import android.os.IInterface;

/**
 * A Street View panorama made by MapCreatorDelegate.newStreetViewPanoramaDelegate.
 */
public interface StreetViewPanoramaDelegate extends IInterface {
}
