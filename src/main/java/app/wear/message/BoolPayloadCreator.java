/*
 * Rebuilds an IntBoolParcel from a safe-parcel stream, using the field ids that
 * IntBoolParcel.writeToParcel writes: field 2 is the int and field 3 the boolean. The loop reads
 * headers up to the end offset returned by validateObjectHeader and skips unknown ids. ensureAtEnd
 * then checks that reading stopped exactly at that offset.
 */
package app.wear.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BoolPayloadCreator implements Parcelable.Creator {
    public BoolPayloadCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields keep these defaults, so a parcel holding only field 2 yields enabled
        // false.
        int i = 0;
        boolean z = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    i = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 3:
                    z = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new IntBoolParcel(i, z);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IntBoolParcel[i];
    }
}
