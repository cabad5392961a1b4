package app.maps.internal;

import android.os.IInterface;

/**
 * The Street View panorama view made by MapCreatorDelegate.newStreetViewPanoramaViewDelegate.
 */
public interface TokenRefreshLock extends IInterface {
}
