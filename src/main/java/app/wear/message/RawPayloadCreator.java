/*
 * Rebuilds a RawPayload from a safe parcel. It reads field headers up to the end position the
 * object header gives, picks each value by its field id, and then builds the payload from whatever
 * was found.
 */
package app.wear.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a RawPayload: field 1 is the type, field 2 the flags, field 3 the data, as
 * RawPayload.writeToParcel writes them.
 */
public final class RawPayloadCreator implements Parcelable.Creator<RawPayload> {
    @Override
    public RawPayload createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: type and flags are 0, and data is
        // null.
        int type = 0;
        int flags = 0;
        byte[] data = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // The id in each header picks the field, so the order in the parcel does not matter. A
            // repeated id overwrites the earlier value.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    flags = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    data = SafeParcelReader.createByteArray(parcel, header);
                    break;
                // Any id other than 1, 2 or 3 is skipped by the size in its header, so extra
                // fields do not break parsing.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the reads ended past the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RawPayload(type, flags, data);
    }

    @Override
    public RawPayload[] newArray(int size) {
        return new RawPayload[size];
    }
}
