/*
 * Binder callback interface that reports a Status together with the LocationAvailability it
 * describes.
 */
package app.location;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;

public interface LocationAvailabilityCallback extends IInterface
{
    void onLocationAvailabilityStatus(Status status, LocationAvailability locationAvailability);
}
