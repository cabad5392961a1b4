/*
 * Turns a safe-parcel byte stream back into a DetectionResult2. The object header gives the end
 * offset, then each field header is read in turn and its id picks which local takes the value,
 * with nested parts decoded by their own CREATORs. Fields may come in any order, and a repeated id
 * leaves the last value read, since each case just overwrites its local. When the loop stops, the
 * locals go to the DetectionResult2 constructor in one fixed order, so that argument order must
 * match the constructor's parameters.
 */
package app.mlkit.encoding;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a DetectionResult2 from the ids 2 to 18 that its writeToParcel uses.
 */
public final class DetectionResult2Creator implements Parcelable.Creator<DetectionResult2> {
    @Override
    public DetectionResult2 createFromParcel(Parcel parcel) {
        // validateObjectHeader checks the object header and returns the offset where this object's
        // bytes stop. The loop below stops at that offset, so data that follows this object in the
        // parcel is left for the next reader.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Ids that never appear keep their defaults: null, 0 and false.
        int codeVersion = 0;
        String rawValue = null;
        String displayValue = null;
        int formatType = 0;
        Point[] cornerPoints = null;
        WifiInfo contactInfo = null;
        ErrorInfo emailInfo = null;
        EmailInfo phoneInfo = null;
        SmsInfo wifiInfo = null;
        UrlInfo urlInfo = null;
        DoublePoint geoPoint = null;
        TextRecordParcel calendarEvent = null;
        DriverLicense driverLicense = null;
        AddressInfo addressInfo = null;
        byte[] rawBytes = null;
        boolean inverted = false;
        double confidence = 0.0D;
        while (parcel.dataPosition() < end) {
            // Each field header carries the field's id and its size. The size is what lets the
            // read calls and skipUnknownField move over exactly one field.
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    codeVersion = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    rawValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    displayValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    formatType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    // Each element of the typed array is rebuilt by Point.CREATOR. An absent field
                    // leaves the array null, not empty.
                    cornerPoints = SafeParcelReader.createTypedArray(parcel, header, Point.CREATOR);
                    break;
                case 7:
                    contactInfo = SafeParcelReader.createParcelable(parcel, header, WifiInfo.CREATOR);
                    break;
                case 8:
                    emailInfo = SafeParcelReader.createParcelable(parcel, header, ErrorInfo.CREATOR);
                    break;
                case 9:
                    phoneInfo = SafeParcelReader.createParcelable(parcel, header, EmailInfo.CREATOR);
                    break;
                case 10:
                    wifiInfo = SafeParcelReader.createParcelable(parcel, header, SmsInfo.CREATOR);
                    break;
                case 11:
                    urlInfo = SafeParcelReader.createParcelable(parcel, header, UrlInfo.CREATOR);
                    break;
                case 12:
                    geoPoint = SafeParcelReader.createParcelable(parcel, header, DoublePoint.CREATOR);
                    break;
                case 13:
                    calendarEvent = SafeParcelReader.createParcelable(parcel, header, TextRecordParcel.CREATOR);
                    break;
                case 14:
                    driverLicense = SafeParcelReader.createParcelable(parcel, header, DriverLicense.CREATOR);
                    break;
                case 15:
                    addressInfo = SafeParcelReader.createParcelable(parcel, header, AddressInfo.CREATOR);
                    break;
                case 16:
                    // createByteArray returns a new array holding the bytes as written, or leaves
                    // the local null when id 16 is absent.
                    rawBytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 17:
                    inverted = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 18:
                    confidence = SafeParcelReader.readDouble(parcel, header);
                    break;
                default:
                    // Any id outside the cases above, for example a 19 from a newer writer, is
                    // stepped over by its size, so the result still builds from the known fields.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // ensureAtEnd throws when the loop ended anywhere but the end offset. A field whose size
        // runs past the object leaves the position beyond end and fails here, instead of returning
        // a half-read result.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DetectionResult2(codeVersion, rawValue, displayValue, formatType, cornerPoints,
                contactInfo, emailInfo, phoneInfo, wifiInfo, urlInfo, geoPoint, calendarEvent,
                driverLicense, addressInfo, rawBytes, inverted, confidence);
    }

    @Override
    public DetectionResult2[] newArray(int size) {
        // Parcel calls this when reading arrays of this type; every slot starts null.
        return new DetectionResult2[size];
    }
}
