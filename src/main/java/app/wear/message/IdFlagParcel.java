/*
 * Value-type safe parcelable holding an int id and a boolean flag, written as fields 1 and 2 and
 * read back by IdFlagParcelCreator. Two instances are equal when both values match. hashCode is
 * derived from the same two values, so it agrees with equals.
 */
package app.wear.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Objects;

public final class IdFlagParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IdFlagParcel> CREATOR = new IdFlagParcelCreator();
    public final boolean enabled;
    public final int id;

    public IdFlagParcel(int i, boolean z) {
        this.id = i;
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof IdFlagParcel)) {
            return false;
        }
        IdFlagParcel idFlagParcel = (IdFlagParcel) o;
        return this.id == idFlagParcel.id && this.enabled == idFlagParcel.enabled;
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes both values and hashes them as an array, so (1, true) hashes like
        // Arrays.hashCode of [1, true].
        return Objects.hash(Integer.valueOf(this.id), Boolean.valueOf(this.enabled));
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
        // These ids differ from IntBoolParcel, which writes the same pair of types as 2 and 3, so
        // the two creators are not interchangeable.
        SafeParcelWriter.writeInt(dest, 1, this.id);
        SafeParcelWriter.writeBoolean(dest, 2, this.enabled);
        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }
}
