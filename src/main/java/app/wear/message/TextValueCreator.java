/*
 * Reads a TextValue back from a SafeParcel-format parcel, taking its string from field 1 and
 * skipping every other field id.
 */
package app.wear.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TextValueCreator implements Parcelable.Creator<TextValue>
{
    @Override
    public TextValue createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String mText = null;
        // If field 1 is absent, as it is when a null text was written, mText stays null. If field
        // 1 appears twice, the later value wins.
        for (;parcel.dataPosition() < end;) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
                break;
            case 1:
                mText = SafeParcelReader.createString(parcel, header);
                break;
            }
        }

        // Throws when parsing stopped short of or past the end position from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TextValue(mText);
    }

    @Override
    public TextValue[] newArray(int size) {
        return new TextValue[size];
    }
}
