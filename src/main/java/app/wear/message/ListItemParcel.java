/*
 * Reads and writes a list element that carries no fields of its own. Reading walks the parcel's
 * object header and skips every field inside it, and writing emits an empty header. The two sides
 * match, so an element written here reads back as a new empty instance.
 */
package app.wear.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * One element of an ItemBatch's list. No reader here uses its fields, so it keeps none and skips
 * whatever the parcel holds.
 */
public final class ListItemParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ListItemParcel> CREATOR = new Parcelable.Creator<ListItemParcel>() {
        @Override
        public ListItemParcel createFromParcel(Parcel parcel) {
            // validateObjectHeader returns the position where this object ends. The loop reads one
            // field header after another until that position is reached, stepping over each field
            // by the size in its header.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
            }
            // Throws if the reads overran the end the header gave.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ListItemParcel();
        }

        @Override
        public ListItemParcel[] newArray(int size) {
            return new ListItemParcel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Beginning and finishing the header with nothing between them writes an object whose size
        // covers no fields.
        SafeParcelWriter.finishObjectHeader(dest, SafeParcelWriter.beginObjectHeader(dest));
    }
}
