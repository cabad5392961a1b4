package app.mlkit.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a {@link DoublePoint} with the field ids its writeToParcel writes: 2 widthRatio, 3 heightRatio.
 * Unknown ids are skipped, missing ones keep their defaults.
 */
public final class DoublePointCreator implements Parcelable.Creator<DoublePoint> {

    @Override
    public DoublePoint createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        double widthRatio = 0.0;
        double heightRatio = 0.0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    widthRatio = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 3:
                    heightRatio = SafeParcelReader.readDouble(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DoublePoint(widthRatio, heightRatio);
    }

    @Override
    public DoublePoint[] newArray(int size) {
        return new DoublePoint[size];
    }
}
