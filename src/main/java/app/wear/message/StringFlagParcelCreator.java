/*
 * Rebuilds a StringFlagParcel from a safe-parcel stream, reading field 1 as a string and field 2
 * as a boolean and skipping other ids. Headers are consumed up to the end offset from
 * validateObjectHeader, and ensureAtEnd then checks the position landed there.
 */
package app.wear.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringFlagParcelCreator implements Parcelable.Creator {
    public StringFlagParcelCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields leave a null string and a false flag; a repeated field keeps its last
        // value.
        boolean z = false;
        String str = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    str = SafeParcelReader.createString(parcel, readHeader);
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
        return new StringFlagParcel(str, z);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringFlagParcel[i];
    }
}
