/*
 * Holds two doubles as one safe-parcel object. writeToParcel opens an object header, writes start
 * as field 1 and end as field 2, then closes the header so a reader can find where the object
 * ends.
 */
package app.mlkit.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A pair of numbers read from a scanned code.
 * Written with the field ids that RangeCreator reads.
 */
public final class Range2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Range2> CREATOR = new RangeCreator();

    public final double start;
    public final double end;

    public Range2(double start, double end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // finishObjectHeader needs the position returned here to fill in the object's length after
        // both doubles are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeDouble(parcel, 1, this.start);
        SafeParcelWriter.writeDouble(parcel, 2, this.end);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
