/*
 * Immutable image size description (dimensions, stride, format code and scale) written into a
 * Parcel as SafeParcelable fields 2 to 6, with the CREATOR reading it back.
 */
package app.textrecognition2;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ImageSizeParcel extends AbstractSafeParcelable {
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
        // beginObjectHeader returns the start position that finishObjectHeader later uses to write
        // the object's length, so all five writes must sit between the two calls.
        int n2 = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 2, n);
        SafeParcelWriter.writeInt(out, 3, this.height);
        SafeParcelWriter.writeInt(out, 4, this.stride);
        SafeParcelWriter.writeInt(out, 5, this.format);
        // Scale is the only float field, so a reader must use the float type for id 6.
        SafeParcelWriter.writeFloat(out, 6, this.scale);
        SafeParcelWriter.finishObjectHeader(out, n2);
    }

}
