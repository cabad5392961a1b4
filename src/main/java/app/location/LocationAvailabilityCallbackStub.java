/*
 * Receiving side of the availability-status callback: onTransact accepts only transaction code 1,
 * reads a Status and then a LocationAvailability from the Parcel in that order, finishes the read,
 * and passes both to the abstract handler.
 */
package app.location;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;

public abstract class LocationAvailabilityCallbackStub extends LocalBinderStub implements LocationAvailabilityCallback
{
    public LocationAvailabilityCallbackStub() {
        super("com.google.android.gms.location.internal.ILocationAvailabilityStatusCallback");
    }

    @Override
    public final boolean onTransact(Parcel data, int code) {
        if (code == 1) {
            Status status = ParcelUtils.readParcelable(data, Status.CREATOR);
            LocationAvailability locationAvailability = ParcelUtils.readParcelable(data, LocationAvailability.CREATOR);
            ParcelUtils.finishRead(data);
            onLocationAvailabilityStatus(status, locationAvailability);
            return true;
        }
        // Any other code returns false without reading the Parcel.
        return false;
    }

    @Override
    public abstract void onLocationAvailabilityStatus(Status status, LocationAvailability locationAvailability);
}
