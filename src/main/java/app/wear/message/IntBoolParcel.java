/*
 * Safe-parcelable pair of an int id and a boolean flag, written as fields 2 and 3. Its CREATOR is
 * BoolPayloadCreator, which reads the same ids back.
 */
package app.wear.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IntBoolParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntBoolParcel> CREATOR = new BoolPayloadCreator();
    public final boolean enabled;
    public final int id;

    public IntBoolParcel(int i, boolean z) {
        this.id = i;
        this.enabled = z;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 2, this.id);
        // The boolean uses id 3 here, whereas IdFlagParcel writes the same kind of pair as ids 1
        // and 2.
        SafeParcelWriter.writeBoolean(dest, 3, this.enabled);
        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }
}
