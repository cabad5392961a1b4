/*
 * Holds one decoded barcode as immutable fields and writes them as a safe parcel, one field per
 * id, inside an object header that tells a reader where it ends. CREATOR rebuilds it on the other
 * side, so any change to an id or a field's type here must be matched there.
 */
package app.mlkit.encoding;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * One code found by the remote barcode scanner, as BarcodeScannerProxy.scanBarcodes reads it.
 * Written with the field ids 1 to 15 that PointsInfoCreator reads.
 */
public final class BarcodeParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BarcodeParcel> CREATOR = new PointsInfoCreator();

    public final int id;
    public final String name;
    public final String tag;
    public final byte[] rawData;
    /**
     * Written as a typed array, so each Point goes out without its class name and the reader must
     * already know the element type.
     */
    public final Point[] points;
    public final int size;
    public final SizeInfo sizeInfo;
    public final ImageInfo imageInfo;
    public final FilenameParcel filenameParcel;
    public final ParcelValue parcelValue;
    public final KeyValue keyValue;
    public final Range2 range;
    public final LineInfo lineInfo;
    public final ElementInfo elementInfo;
    public final ConfigInfo configInfo;

    public BarcodeParcel(int id, String name, String tag, byte[] rawData, Point[] points, int size,
            SizeInfo sizeInfo, ImageInfo imageInfo, FilenameParcel filenameParcel,
            ParcelValue parcelValue, KeyValue keyValue, Range2 range, LineInfo lineInfo,
            ElementInfo elementInfo, ConfigInfo configInfo) {
        this.id = id;
        this.name = name;
        this.tag = tag;
        this.rawData = rawData;
        this.points = points;
        this.size = size;
        this.sizeInfo = sizeInfo;
        this.imageInfo = imageInfo;
        this.filenameParcel = filenameParcel;
        this.parcelValue = parcelValue;
        this.keyValue = keyValue;
        this.range = range;
        this.lineInfo = lineInfo;
        this.elementInfo = elementInfo;
        this.configInfo = configInfo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Reserves space for the total length and returns its position; finishObjectHeader fills
        // it in, so every field must be written between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.id);
        // The final false means a null string is left out of the parcel instead of being written
        // as an explicit null, so the reader keeps its default for that id.
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.writeString(parcel, 3, this.tag, false);
        SafeParcelWriter.writeByteArray(parcel, 4, this.rawData, false);
        SafeParcelWriter.writeTypedArray(parcel, 5, this.points, flags, false);
        SafeParcelWriter.writeInt(parcel, 6, this.size);
        // Each nested object writes itself inside this field; a null one is omitted the same way,
        // so a reader must cope with any of ids 7 to 15 being absent.
        SafeParcelWriter.writeParcelable(parcel, 7, this.sizeInfo, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.imageInfo, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 9, this.filenameParcel, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 10, this.parcelValue, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 11, this.keyValue, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 12, this.range, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 13, this.lineInfo, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 14, this.elementInfo, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 15, this.configInfo, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
