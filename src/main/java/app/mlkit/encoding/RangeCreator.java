package app.mlkit.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class RangeCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        double d = 0.0d;
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        double d2 = 0.0d;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                d = ParcelReader.readDouble(parcel, readHeader);
            } else if (fieldId == 2) {
                d2 = ParcelReader.readDouble(parcel, readHeader);
            } else {
                ParcelReader.skipUnknownField(parcel, readHeader);
            }
        }
        // Checks that reading stopped exactly at the object's end offset.
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new Range2(d, d2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new Range2[i];
    }
}
