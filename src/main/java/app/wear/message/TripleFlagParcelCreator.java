/*
 * Rebuilds a BoolPairPayload from a safe-parcel stream. Field 2 is an int and fields 3 and 4 are
 * booleans. Other ids are skipped up to the end offset from validateObjectHeader, which
 * ensureAtEnd then checks.
 */
package app.wear.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TripleFlagParcelCreator implements Parcelable.Creator {
    public TripleFlagParcelCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        boolean z = false;
        // All three default to 0 or false when their field is absent.
        boolean z2 = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    i = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 3:
                    z2 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 4:
                    z = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Argument order follows the field ids, not the variable names: z2 holds field 3 and goes
        // second, and z holds field 4 and goes third. For example, field 3 true and field 4 false
        // give (id, true, false).
        return new BoolPairPayload(i, z2, z);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BoolPairPayload[i];
    }
}
