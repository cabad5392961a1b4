/*
 * Safe-parcelable batch of an int id, a long timestamp and a typed list of items, written as
 * fields 2, 3 and 4. ItemBatchCreator reads it back and builds the list elements with
 * ListItemParcel.CREATOR.
 */
package app.wear.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class ItemBatch extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ItemBatch> CREATOR = new ItemBatchCreator();
    public final int id;
    public final long timestamp;
    public final List items;

    public ItemBatch(int i, long j, List list) {
        this.id = i;
        this.timestamp = j;
        this.items = list;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 2, this.id);
        SafeParcelWriter.writeLong(dest, 3, this.timestamp);
        // With false, a null list writes nothing and reads back as null.
        SafeParcelWriter.writeTypedList(dest, 4, this.items, false);
        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }
}
