/*
 * Immutable parcelable that pairs an int count with a boolean flag. It writes them in SafeParcel
 * format under field ids 1 and 2, and FlagParcelableCreator reads them back by the same ids, so
 * both classes must change together.
 */
package app.mlkit.encoding;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader;
import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader;
import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean;
import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class FlagParcelable extends AbstractSafeParcelable {
    /**
     * Android finds this static CREATOR by name when rebuilding instances from a Parcel.
     */
    public static final Parcelable.Creator<FlagParcelable> CREATOR = new FlagParcelableCreator();
    public final boolean enabled;
    public final int count;

    /**
     * Arguments come count first, then enabled, the order the creator uses.
     */
    public FlagParcelable(int count, boolean enabled) {
        this.count = count;
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position marks the header's size slot, which finishObjectHeader fills in
        // once all fields have been written.
        int beginObjectHeader = beginObjectHeader(parcel);
        // Ids 1 and 2 must match the cases in FlagParcelableCreator.createFromParcel.
        writeInt(parcel, 1, this.count);
        writeBoolean(parcel, 2, this.enabled);
        finishObjectHeader(parcel, beginObjectHeader);
    }
}
