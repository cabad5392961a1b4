/*
 * Receiving side of the location-status callback: for transaction code 1, onTransact reads a
 * Status and then a Location from the Parcel, finishes the read and dispatches both to
 * onLocationStatus; other codes return false.
 */
package app.location;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class LocationStatusCallbackStub extends LocalBinderStub implements LocationStatusCallback
{
    public LocationStatusCallbackStub() {
        super("com.google.android.gms.location.internal.ILocationStatusCallback");
    }

    @Override
    public final boolean onTransact(Parcel data, int code) {
        if (code == 1)
        {
            Status locationStatus1 = ParcelUtils.readParcelable(data, Status.CREATOR);
            Location location = ParcelUtils.readParcelable(data, Location.CREATOR);
            ParcelUtils.finishRead(data);
            onLocationStatus(locationStatus1, location);
            return true;
        }
        return false;
    }

    @Override
    public abstract void onLocationStatus(Status status, Location location);
}
