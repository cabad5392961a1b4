/*
 * Rebuilds a Point by passing two doubles from the parcel to its constructor in the order they are
 * read.
 */
package app.geo;

import android.os.Parcel;
import android.os.Parcelable;

public final class PointCreator implements Parcelable.Creator<Point> {
    @Override
    public Point createFromParcel(Parcel parcel) {
        return new Point(parcel.readDouble(), parcel.readDouble());
    }

    @Override
    public Point[] newArray(int size) {
        return new Point[size];
    }
}
