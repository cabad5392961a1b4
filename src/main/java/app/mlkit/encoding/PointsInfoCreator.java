/*
 * Rebuilds a BarcodeParcel from a SafeParcel stream. It reads field ids 1 to 15 into locals, with
 * ints, strings, a byte array, a Point array and nested parcelables, then passes them to the
 * constructor in id order.
 */
package app.mlkit.encoding;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createByteArray;
import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable;
import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString;
import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedArray;
import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd;
import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId;
import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader;
import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt;
import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField;
import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public final class PointsInfoCreator
        implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields missing from the parcel stay at null, or 0 for the ints.
        String name = null;
        String tag = null;
        int size = 0;
        byte[] rawData = null;
        int id = 0;
        SizeInfo sizeInfo = null;
        ImageInfo imageInfo = null;
        FilenameParcel filenameParcel = null;
        ParcelValue parcelValue = null;
        KeyValue keyValue = null;
        Range2 range = null;
        LineInfo lineInfo = null;
        ElementInfo elementInfo = null;
        Point[] points = null;
        ConfigInfo configInfo = null;
        // The end position bounds the loop so the reader never goes past this object's data.
        int endPosition = validateObjectHeader(parcel);
        while (parcel.dataPosition() < endPosition) {
            int header = readHeader(parcel);
            // If an id repeats, the last occurrence wins.
            switch (getFieldId(header)) {
                case 1:
                    id = readInt(parcel, header);
                    break;
                case 2:
                    name = createString(parcel, header);
                    break;
                case 3:
                    tag = createString(parcel, header);
                    break;
                case 4:
                    rawData = createByteArray(parcel, header);
                    break;
                case 5:
                    // Each Point element is rebuilt by Point.CREATOR.
                    points = createTypedArray(parcel, header, Point.CREATOR);
                    break;
                case 6:
                    size = readInt(parcel, header);
                    break;
                case 7:
                    // Nested objects from id 7 to id 15 are each decoded by their own type's
                    // CREATOR, so a change to their layout affects this reader.
                    sizeInfo = createParcelable(parcel, header, SizeInfo.CREATOR);
                    break;
                case 8:
                    imageInfo = createParcelable(parcel, header, ImageInfo.CREATOR);
                    break;
                case 9:
                    filenameParcel = createParcelable(parcel, header, FilenameParcel.CREATOR);
                    break;
                case 10:
                    parcelValue = createParcelable(parcel, header, ParcelValue.CREATOR);
                    break;
                case 11:
                    keyValue = createParcelable(parcel, header, KeyValue.CREATOR);
                    break;
                case 12:
                    range = createParcelable(parcel, header, Range2.CREATOR);
                    break;
                case 13:
                    lineInfo = createParcelable(parcel, header, LineInfo.CREATOR);
                    break;
                case 14:
                    elementInfo = createParcelable(parcel, header, ElementInfo.CREATOR);
                    break;
                case 15:
                    configInfo = createParcelable(parcel, header, ConfigInfo.CREATOR);
                    break;
                // Unknown ids are skipped by their recorded size, keeping later fields aligned.
                default:
                    skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if reading did not stop exactly at the recorded end.
        ensureAtEnd(parcel, endPosition);
        // Arguments follow the field ids from 1 to 15, which the BarcodeParcel constructor must
        // match.
        return new BarcodeParcel(
                id, name, tag, rawData, points, size, sizeInfo, imageInfo, filenameParcel,
                parcelValue, keyValue, range, lineInfo,
                elementInfo, configInfo
        );
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array so Parcel can fill a BarcodeParcel[] directly.
        return new BarcodeParcel[size];
    }
}
