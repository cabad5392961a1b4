/*
 * Parcelable.Creator that decodes a Range2 from SafeParcel data. It reads field 1 as the first
 * double and field 2 as the second until it reaches the end position given by the header.
 */
package app.mlkit.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RangeCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Both values default to 0.0, so a parcel lacking either field yields 0.0 in that slot.
        double d = 0.0d;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        double d2 = 0.0d;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                d = SafeParcelReader.readDouble(parcel, readHeader);
            } else if (fieldId == 2) {
                d2 = SafeParcelReader.readDouble(parcel, readHeader);
            } else {
                // Any other id is stepped over by its size rather than treated as an error.
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new Range2(d, d2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new Range2[i];
    }
}
