/*
 * Rebuilds a TextRecordParcel from a safe parcel. It reads one field header at a time until the
 * object's end, stores each known id in its local, and passes all seven locals to the constructor
 * in a single call.
 */
package app.mlkit.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a {@link TextRecordParcel} with the field ids its writeToParcel writes: 2 label,
 * 3 description, 4 value, 5 type, 6 source, 7 startPoint, 8 endPoint. Unknown ids are skipped,
 * missing ones stay null.
 */
public final class TextRecordCreator implements Parcelable.Creator<TextRecordParcel> {

    @Override
    public TextRecordParcel createFromParcel(Parcel parcel) {
        // validateObjectHeader reads the object header and returns the position where this object
        // ends. The loop stops there, so reading never runs into data that follows the object.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String label = null;
        String description = null;
        String value = null;
        String type = null;
        String source = null;
        ImageOptions startPoint = null;
        ImageOptions endPoint = null;
        // Fields may arrive in any order. An id that appears twice keeps its last value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    description = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    value = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    type = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    source = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    startPoint = SafeParcelReader.createParcelable(parcel, header, ImageOptions.CREATOR);
                    break;
                case 8:
                    endPoint = SafeParcelReader.createParcelable(parcel, header, ImageOptions.CREATOR);
                    break;
                default:
                    // Skipping moves the position past the field's declared size. Without it, the
                    // next header would be read from inside this field's data.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws unless the position lands exactly on end, which catches a field whose size
        // disagrees with its header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TextRecordParcel(label, description, value, type, source, startPoint, endPoint);
    }

    @Override
    public TextRecordParcel[] newArray(int size) {
        return new TextRecordParcel[size];
    }
}
