/*
 * Reads an IdHolderParcel from a safe-parcel stream, taking field 2 as the int and skipping any
 * other field id. Reading stops at the end offset given by validateObjectHeader, and ensureAtEnd
 * checks the position landed there.
 */
package app.wear.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IdHolderParcelCreator implements Parcelable.Creator {
    public IdHolderParcelCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Stays 0 when field 2 is absent; if field 2 appears twice, the later value wins.
        int i = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    i = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new IdHolderParcel(i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IdHolderParcel[i];
    }
}
