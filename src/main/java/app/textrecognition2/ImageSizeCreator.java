/*
 * Rebuilds an image size value from a parcel. The object header gives the end position, and a loop
 * reads one field header at a time up to it, with each known id filling its local. The constructor
 * then gets the locals in the order width, height, stride, format, scale.
 */
package app.textrecognition2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads an {@link ImageSizeParcel} with the field ids its writeToParcel writes: 2 width,
 * 3 height, 4 stride, 5 format, 6 scale. Unknown ids are skipped, missing ones stay 0.
 */
public final class ImageSizeCreator implements Parcelable.Creator<ImageSizeParcel> {

    @Override
    public ImageSizeParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int width = 0;
        int height = 0;
        int stride = 0;
        int format = 0;
        // scale is the only float field and is read with readFloat; the other four fields are
        // ints.
        float scale = 0.0f;
        // Fields may arrive in any order; a repeated id keeps the last value read.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    width = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    height = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    stride = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    format = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    scale = SafeParcelReader.readFloat(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if the loop did not end exactly on the object's end position, so no object is
        // built from a misread parcel.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ImageSizeParcel(width, height, stride, format, scale);
    }

    @Override
    public ImageSizeParcel[] newArray(int size) {
        return new ImageSizeParcel[size];
    }
}
