/*
 * Rebuilds a ByteFlagsRecord from a SafeParcel-format parcel. It reads field headers up to the
 * object's end position, keeps fields 2 and 3 as bytes and field 4 as a string, and passes them to
 * the constructor in flag, flag, text order.
 */
package app.wear.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ByteFlagsRecordCreator implements Parcelable.Creator<ByteFlagsRecord>
{
    @Override
    public ByteFlagsRecord createFromParcel(Parcel parcel)
    {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        byte firstFlag = 0;
        String text = null;
        byte secondFlag = 0;
        // Any field absent from the parcel keeps its default, so a parcel holding only field 4
        // yields a record with both flags 0. A repeated id overwrites the earlier value.
        for (;parcel.dataPosition() < end;) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
                break;
            case 2:
                firstFlag = SafeParcelReader.readByte(parcel, header);
                break;
            case 3:
                secondFlag = SafeParcelReader.readByte(parcel, header);
                break;
            case 4:
                text = SafeParcelReader.createString(parcel, header);
                break;
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ByteFlagsRecord(firstFlag, secondFlag, text);
    }

    @Override
    public ByteFlagsRecord[] newArray(int size)
    {
        return new ByteFlagsRecord[size];
    }
}
