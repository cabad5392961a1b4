/*
 * Rebuilds an IntPayload from a safe-parcel stream. It reads field 2 as the single int and skips
 * other ids up to the end offset reported by validateObjectHeader. ensureAtEnd then checks that
 * the read finished exactly there.
 */
package app.wear.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntPayloadCreator implements Parcelable.Creator {
    public IntPayloadCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults to 0 if field 2 is absent; a repeated field 2 overwrites the earlier value.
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
        return new IntPayload(i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IntPayload[i];
    }
}
