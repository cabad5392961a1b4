package app.location;

import android.os.IInterface;

/**
 * Callback of LocationService.removeActivityUpdates.
 */
public interface ActivityUpdateCallback extends IInterface {
}
