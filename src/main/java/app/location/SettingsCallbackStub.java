package app.location;

import android.os.Parcel;

public abstract class SettingsCallbackStub extends Logger2 implements SettingsCallback {
    public SettingsCallbackStub() {
        super("com.google.android.gms.location.internal.ISettingsCallbacks");
    }

    @Override
    public final boolean onTransact(Parcel parcel, int i) {
        // Only transaction code 1 is handled. Returning false leaves other codes unhandled.
        if (i != 1) {
            return false;
        }
        locationapi.SettingsResult result = (locationapi.SettingsResult) ParcelUtils.readParcelable(parcel, locationapi.SettingsResult.CREATOR);
        // Runs before dispatch, so onSettingsResult sees only a parcel that passed this check.
        ParcelUtils.checkNoTrailingBytes(parcel);
        onSettingsResult(result);
        return true;
    }

    @Override
    public abstract void onSettingsResult(locationapi.SettingsResult result);
}
