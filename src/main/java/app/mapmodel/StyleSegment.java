/*
 * A small Parcelable of a colour and a segment count, written as a plain int then a double with no
 * safe-parcel header.
 */
package app.mapmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A colour applied to a number of a polyline's segments.
 */
public final class StyleSegment implements Parcelable {
    public static final Parcelable.Creator<StyleSegment> CREATOR = new Parcelable.Creator<StyleSegment>() {
        @Override
        public StyleSegment createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so readInt runs before readDouble, matching
            // writeToParcel; swapping them would misread both values.
            return new StyleSegment(parcel.readInt(), parcel.readDouble());
        }

        @Override
        public StyleSegment[] newArray(int size) {
            return new StyleSegment[size];
        }
    };

    public final int color;
    public final double segments;

    public StyleSegment(int color, double segments) {
        this.color = color;
        this.segments = segments;
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no content flags.
        return 0;
    }

    /** Writes the fields in the order CREATOR reads them. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(color);
        parcel.writeDouble(segments);
    }
}
