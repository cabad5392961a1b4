/*
 * Rebuilds a ConfigRecord from a SafeParcel-format parcel by walking its field headers up to the
 * end position given by the object header. Field 2 is an int, fields 3 to 8 and 13 are strings,
 * and fields 9 to 12 are bytes. Each value lands in a local that starts at 0 or null, and the
 * constructor receives them with field 13 placed last, after the four bytes.
 */
package app.wear.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConfigRecordCreator implements Parcelable.Creator<ConfigRecord>
{
    @Override
    public ConfigRecord createFromParcel(Parcel parcel)
    {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int mCategoryCode = 0;
        byte firstFlag = 0;
        byte secondFlag = 0;
        byte thirdFlag = 0;
        byte fourthFlag = 0;
        String firstText = null;
        String secondText = null;
        String thirdText = null;
        String fourthText = null;
        String fifthText = null;
        String sixthText = null;
        String seventhText = null;
        // Fields are matched by id, not by position, so they may arrive in any order. A missing
        // field keeps its 0 or null default, and a repeated id keeps its last value.
        for (;parcel.dataPosition() < end;) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
            default:
                // Unrecognised ids are stepped over using the size in their header, so a parcel
                // carrying extra fields can still be read.
                SafeParcelReader.skipUnknownField(parcel, header);
                break;
            case 2:
                mCategoryCode = SafeParcelReader.readInt(parcel, header);
                break;
            case 3:
                firstText = SafeParcelReader.createString(parcel, header);
                break;
            case 4:
                secondText = SafeParcelReader.createString(parcel, header);
                break;
            case 5:
                thirdText = SafeParcelReader.createString(parcel, header);
                break;
            case 6:
                fourthText = SafeParcelReader.createString(parcel, header);
                break;
            case 7:
                fifthText = SafeParcelReader.createString(parcel, header);
                break;
            case 8:
                sixthText = SafeParcelReader.createString(parcel, header);
                break;
            case 9:
                firstFlag = SafeParcelReader.readByte(parcel, header);
                break;
            case 10:
                secondFlag = SafeParcelReader.readByte(parcel, header);
                break;
            case 11:
                thirdFlag = SafeParcelReader.readByte(parcel, header);
                break;
            case 12:
                fourthFlag = SafeParcelReader.readByte(parcel, header);
                break;
            case 13:
                seventhText = SafeParcelReader.createString(parcel, header);
                break;
            }
        }

        // Throws if reading did not stop exactly at the end position, which catches a field whose
        // size ran past the object.
        SafeParcelReader.ensureAtEnd(parcel, end);

        return new ConfigRecord(mCategoryCode, firstText, secondText, thirdText, fourthText, fifthText, sixthText, firstFlag, secondFlag, thirdFlag, fourthFlag, seventhText);
    }

    @Override
    public ConfigRecord[] newArray(int size)
    {
        return new ConfigRecord[size];
    }
}
