package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import maps.delegate.ParcelUtil;

/**
 * The binder-call argument readers of ParcelUtil under the names the stubs here call.
 */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    /**
     * A zero flag stands for a null argument.
     */
    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // LocationServiceBinderProxy reads each reply's Status through this.
        return ParcelUtil.readTypedObject(parcel, creator);
    }

    public static void finishRead(Parcel parcel) {
        // Both names run the same check: no unread bytes may follow the last argument.
        ParcelUtil.enforceNoDataAvail(parcel);
    }

    public static void checkNoTrailingBytes(Parcel parcel) {
        ParcelUtil.enforceNoDataAvail(parcel);
    }
}
