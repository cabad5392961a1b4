/*
 * Rebuilds a GeofencingRequest from a parcel by reading fields until the object's end position.
 * Fields are picked by number: 1 is the id list, 2 is the PendingIntent and 3 is the tag. Any
 * other number is skipped.
 */
package app.location;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GeofencingRequestCreator
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object's data, which bounds the loop below.
        int n = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults for absent fields: an empty tag, a null list that the constructor turns into an
        // empty list, and a null intent.
        String string = "";
        ArrayList arrayList = null;
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < n) {
            int n2 = SafeParcelReader.readHeader(parcel);
            int n3 = SafeParcelReader.getFieldId(n2);
            // Unknown field numbers are skipped rather than rejected, so data carrying extra
            // fields still reads.
            if (n3 != 1) {
                if (n3 != 2) {
                    if (n3 != 3) {
                        SafeParcelReader.skipUnknownField(parcel, n2);
                        continue;
                    }
                    string = SafeParcelReader.createString(parcel, n2);
                    continue;
                }
                pendingIntent = SafeParcelReader.createParcelable(parcel, n2, PendingIntent.CREATOR);
                continue;
            }
            arrayList = SafeParcelReader.createStringList(parcel, n2);
        }
        // Throws if reading stopped anywhere other than the recorded end position.
        SafeParcelReader.ensureAtEnd(parcel, n);
        return new GeofencingRequest(arrayList, pendingIntent, string);
    }

    @Override
    public final Object[] newArray(int n) {
        return new GeofencingRequest[n];
    }
}
