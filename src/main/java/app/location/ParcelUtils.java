package app.location;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the arguments of binder calls: a parcelable behind a presence flag, and the check that a
 * call's arguments were read completely.
 */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    /**
     * A zero flag stands for a null argument.
     */
    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    public static void finishRead(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }

    public static void checkNoTrailingBytes(Parcel parcel) {
        finishRead(parcel);
    }
}
