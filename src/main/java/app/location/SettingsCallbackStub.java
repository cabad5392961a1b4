/*
 * Receiving side of the settings callback. The constructor registers the ISettingsCallbacks
 * descriptor with the base class. onTransact decodes transaction code 1 into a
 * LocationSettingsResult and hands it to the subclass's onSettingsResult.
 */
package app.location;

import android.os.Parcel;

public abstract class SettingsCallbackStub extends LocalBinderStub implements SettingsCallback {
    public SettingsCallbackStub() {
        super("com.google.android.gms.location.internal.ISettingsCallbacks");
    }

    @Override
    public final boolean onTransact(Parcel parcel, int i) {
        // Any other transaction code is reported as not handled by returning false.
        if (i != 1) {
            return false;
        }
        com.google.android.gms.location.LocationSettingsResult result = (com.google.android.gms.location.LocationSettingsResult) ParcelUtils.readParcelable(parcel, com.google.android.gms.location.LocationSettingsResult.CREATOR);
        // The trailing-byte check runs before the result is delivered to onSettingsResult.
        ParcelUtils.checkNoTrailingBytes(parcel);
        onSettingsResult(result);
        return true;
    }

    @Override
    public abstract void onSettingsResult(com.google.android.gms.location.LocationSettingsResult result);
}
