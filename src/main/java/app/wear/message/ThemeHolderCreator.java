/*
 * Rebuilds a ThemeHolder from a SafeParcel-format parcel. Field 2 is read as the version int, and
 * field 3 as a nested AppTheme built through AppTheme.CREATOR.
 */
package app.wear.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.AppTheme;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ThemeHolderCreator implements Parcelable.Creator<ThemeHolder>
{

    @Override
    public ThemeHolder createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int mVersion = 0;
        AppTheme mAppTheme = null;
        // Fields may come in any order. A parcel missing both fields yields version 0 with a null
        // theme.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
            default:
                // Unknown ids are stepped over by their encoded size, so fields this reader does
                // not know do not stop parsing.
                SafeParcelReader.skipUnknownField(parcel, header);
                break;
            case 2:
                mVersion = SafeParcelReader.readInt(parcel, header);
                break;
            case 3:
                mAppTheme = SafeParcelReader.createParcelable(parcel, header, AppTheme.CREATOR);
                break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ThemeHolder(mVersion, mAppTheme);
    }

    @Override
    public ThemeHolder[] newArray(int size) {
        return new ThemeHolder[size];
    }
}
