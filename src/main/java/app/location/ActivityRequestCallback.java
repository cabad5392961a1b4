package app.location;

import android.os.IInterface;

/**
 * Callback of LocationService.requestActivityUpdates.
 */
public interface ActivityRequestCallback extends IInterface {
}
