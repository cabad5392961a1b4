package app.textrecognition2;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelableBase;
import safeparcel.ParcelWriter;

public final class ImageSizeParcel extends ParcelableBase {
    public final int width;
    public final int height;

    public final int stride;

    public final int format;

    public final float scale;
    public static final Parcelable.Creator<ImageSizeParcel> CREATOR = new ImageSizeCreator();

    public ImageSizeParcel(int width, int height, int stride, int format, float scale) {
        this.width = width;
        this.height = height;
        this.stride = stride;
        this.format = format;
        this.scale = scale;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int n = this.width;
        // Ids run from 2 to 6 with none written as 1; changing an id changes the layout.
        int n2 = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeInt(out, 2, n);
        ParcelWriter.writeInt(out, 3, this.height);
        ParcelWriter.writeInt(out, 4, this.stride);
        ParcelWriter.writeInt(out, 5, this.format);
        // Written as a float, so scale keeps its fraction.
        ParcelWriter.writeFloat(out, 6, this.scale);
        ParcelWriter.finishObjectHeader(out, n2);
    }

}
