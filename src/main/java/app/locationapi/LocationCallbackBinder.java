package app.locationapi;

import android.os.IInterface;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/**
 * The binder callback the location service delivers location results to.
 */
public interface LocationCallbackBinder extends IInterface {
    /**
     * Locations come batched in a LocationResult; availability changes come in a separate call.
     */
    void onLocationResult(LocationResult locationResult);

    void onLocationAvailability(LocationAvailability locationAvailability);

    void onRemoved();
}
