/*
 * Reads a FileDescriptorParcel from a safe-parcel stream. Field 2 is the int id, and field 3 is a
 * ParcelFileDescriptor built with its own CREATOR. Unknown fields are skipped, and ensureAtEnd
 * checks that reading ended at the object's end offset.
 */
package app.wear.message;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FileDescriptorParcelCreator implements Parcelable.Creator {
    public FileDescriptorParcelCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        ParcelFileDescriptor parcelFileDescriptor;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        ParcelFileDescriptor parcelFileDescriptor2 = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    // Each branch sets the per-iteration descriptor, and it is copied back after
                    // the switch, so only field 3 replaces the kept descriptor. A stream with
                    // field 3 followed by field 2 still returns the descriptor read from field 3.
                    parcelFileDescriptor = parcelFileDescriptor2;
                    i = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 3:
                    parcelFileDescriptor = (ParcelFileDescriptor) SafeParcelReader.createParcelable(parcel, readHeader, ParcelFileDescriptor.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    parcelFileDescriptor = parcelFileDescriptor2;
                    break;
            }
            parcelFileDescriptor2 = parcelFileDescriptor;
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // If field 3 never appears, the descriptor stays null; the id defaults to 0.
        return new FileDescriptorParcel(i, parcelFileDescriptor2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FileDescriptorParcel[i];
    }
}
