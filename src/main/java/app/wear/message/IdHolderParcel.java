/*
 * Safe-parcelable wrapper for a single int, written as field 2 and read back by
 * IdHolderParcelCreator.
 */
package app.wear.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IdHolderParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IdHolderParcel> CREATOR = new IdHolderParcelCreator();
    public final int value;

    public IdHolderParcel(int i) {
        this.value = i;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
        // This id must match the case the creator reads. Any other id is skipped there as unknown
        // and comes back as 0.
        SafeParcelWriter.writeInt(dest, 2, this.value);
        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }
}
