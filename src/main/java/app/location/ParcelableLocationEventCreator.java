/*
 * Reads a ParcelableLocationEvent from a parcel. The object header gives the end position, and the
 * loop reads field headers until it reaches that position. Known field ids are stored and any
 * other field is skipped by its declared size. A field that is absent keeps its default in the new
 * event.
 */
package app.location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a ParcelableLocationEvent with the field ids its writeToParcel uses.
 */
public final class ParcelableLocationEventCreator implements Parcelable.Creator<ParcelableLocationEvent> {
    @Override
    public ParcelableLocationEvent createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults when a field is absent: version 1, and null for the binders, intent and tag.
        int versionCode = 1;
        IBinder binderA = null;
        IBinder binderB = null;
        PendingIntent pendingIntent = null;
        String tag = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Only ids 1, 2, 3, 4 and 6 are read; id 5 and any other id go to the default branch.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    binderA = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    binderB = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 4:
                    pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 6:
                    tag = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Skipping by the header's size lets extra fields from a newer writer be read
                    // past.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the fields read did not end exactly at the declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableLocationEvent(versionCode, binderA, binderB, pendingIntent, tag);
    }

    @Override
    public ParcelableLocationEvent[] newArray(int size) {
        return new ParcelableLocationEvent[size];
    }
}
