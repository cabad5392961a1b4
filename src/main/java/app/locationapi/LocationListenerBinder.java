package app.locationapi;

import android.location.Location;
import android.os.IInterface;

/**
 * The binder listener the location service delivers single locations to.
 */
public interface LocationListenerBinder extends IInterface {
    /**
     * One location per call, unlike the batched results of LocationCallbackBinder.
     */
    void onLocationChanged(Location location);

    void onLocationChangeFinished();
}
