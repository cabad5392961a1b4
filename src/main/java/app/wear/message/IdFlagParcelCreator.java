/*
 * Rebuilds an IdFlagParcel from a safe-parcel stream using the ids its writeToParcel writes: field
 * 1 is the int and field 2 the boolean. Headers are read up to the end offset from
 * validateObjectHeader, and unknown ids are skipped. ensureAtEnd checks that the stream ends at
 * that offset.
 */
package app.wear.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IdFlagParcelCreator implements Parcelable.Creator {
    public IdFlagParcelCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields keep these defaults, so an empty object yields id 0 and flag false.
        int i = 0;
        boolean z = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    z = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new IdFlagParcel(i, z);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IdFlagParcel[i];
    }
}
