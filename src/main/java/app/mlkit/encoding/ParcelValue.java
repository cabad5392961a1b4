/*
 * Holds two strings and an int and writes them into a safe parcel under ids 1, 2 and 3, to be read
 * back by the CREATOR.
 */
package app.mlkit.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Two strings and a number read from a scanned code.
 * Written with the field ids that ParcelValueCreator reads.
 */
public final class ParcelValue extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelValue> CREATOR = new ParcelValueCreator();

    public final String first;
    public final String second;
    public final int number;

    public ParcelValue(String first, String second, int number) {
        this.first = first;
        this.second = second;
        this.number = number;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // A null string with the false flag writes no field, so only non-null strings take space
        // in the parcel. The int under id 3 is always written, even when it is 0.
        SafeParcelWriter.writeString(parcel, 1, this.first, false);
        SafeParcelWriter.writeString(parcel, 2, this.second, false);
        SafeParcelWriter.writeInt(parcel, 3, this.number);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
