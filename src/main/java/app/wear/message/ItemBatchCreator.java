/*
 * Reads an ItemBatch from a safe-parcel stream. Field 2 is the id, field 3 the timestamp, and
 * field 4 a typed list built with ListItemParcel.CREATOR. Unknown ids are skipped, and ensureAtEnd
 * checks that reading stopped at the offset from validateObjectHeader.
 */
package app.wear.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ItemBatchCreator implements Parcelable.Creator {
    public ItemBatchCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        ArrayList createTypedList;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        long j = 0;
        ArrayList list = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    i = SafeParcelReader.readInt(parcel, readHeader);
                    // Every branch sets createTypedList, which is copied into list after the
                    // switch, so only field 4 replaces the list; other fields carry the previous
                    // one forward.
                    createTypedList = list;
                    break;
                case 3:
                    j = SafeParcelReader.readLong(parcel, readHeader);
                    createTypedList = list;
                    break;
                case 4:
                    createTypedList = SafeParcelReader.createTypedList(parcel, readHeader, ListItemParcel.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    createTypedList = list;
                    break;
            }
            list = createTypedList;
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // With no field 4 the list is null rather than empty; the id and timestamp default to 0.
        return new ItemBatch(i, j, list);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ItemBatch[i];
    }
}
