/*
 * Rebuilds an ErrorInfo from a safe parcel by reading field headers up to the object's end. It
 * keeps an int for id 2 and a string for id 3, and skips any other id.
 */
package app.mlkit.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a {@link ErrorInfo} with the field ids its writeToParcel writes: 2 code, 3 name.
 * Unknown ids are skipped, missing ones keep their defaults.
 */
public final class ErrorInfoCreator implements Parcelable.Creator<ErrorInfo> {

    @Override
    public ErrorInfo createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A parcel without id 2 gives code 0, and one without id 3 gives a null name.
        int code = 0;
        String name = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    code = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading stopped anywhere other than the end offset that the header gave.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ErrorInfo(code, name);
    }

    @Override
    public ErrorInfo[] newArray(int size) {
        return new ErrorInfo[size];
    }
}
