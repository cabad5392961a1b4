package maps.delegate;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How the features of a feature layer are drawn: fill colour, stroke colour and stroke width.
 */
public final class FeatureStyle implements Parcelable {
    public static final Parcelable.Creator<FeatureStyle> CREATOR = new Parcelable.Creator<FeatureStyle>() {
        @Override
        public FeatureStyle createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so these reads match writeToParcel's order:
            // fill colour, stroke colour, then stroke width.
            return new FeatureStyle(parcel.readInt(), parcel.readInt(), parcel.readFloat());
        }

        @Override
        public FeatureStyle[] newArray(int size) {
            return new FeatureStyle[size];
        }
    };

    public final int fillColor;
    public final int strokeColor;
    public final float strokeWidth;

    public FeatureStyle(int fillColor, int strokeColor, float strokeWidth) {
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so no content flags are set.
        return 0;
    }

    /** Writes the fields in the order CREATOR reads them. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(fillColor);
        parcel.writeInt(strokeColor);
        parcel.writeFloat(strokeWidth);
    }
}
