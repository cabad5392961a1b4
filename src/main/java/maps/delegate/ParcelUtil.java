package maps.delegate;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;

/**
 * Reading and writing the values the map binder interfaces pass.
 */
public final class ParcelUtil {
    /** The class loader that untyped values are read with. */
    public static final ClassLoader classLoader = ParcelUtil.class.getClassLoader();

    private ParcelUtil() {
    }

    /** Booleans travel as an int: anything but 0 is true. */
    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    /** A value written with writeTypedObject: a 0 for null, else 1 and the value. */
    public static <T extends Parcelable> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        // The creator is called only after a non-zero marker, so a null value costs a single int
        // on the wire.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void writeTypedObject(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    /** The interface's binder, or null for a null interface. */
    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /** A list written with writeList. */
    public static ArrayList readArrayList(Parcel parcel) {
        // Parcelables inside the list must be loadable by this class's loader.
        return parcel.readArrayList(classLoader);
    }

    public static IObjectWrapper readObjectWrapper(Parcel reply) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The reply is recycled here, so callers must neither read it nor recycle it again.
        reply.recycle();
        return wrapper;
    }

    /**
     * @throws BadParcelableException when the caller sent more than the call reads
     */
    public static void enforceNoDataAvail(Parcel parcel) {
        // dataAvail counts the bytes between the read position and the end; for example, 8 bytes
        // still unread after the last read throw.
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
