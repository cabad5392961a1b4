/*
 * Rebuilds a DetectorOptionsParcel from a safe parcel. A loop over the field headers fills one
 * string local per id until the object's end offset, then the seven strings go to the constructor
 * in id order. Ids may appear in any order, and a later duplicate overwrites the earlier value.
 */
package app.mlkit.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a {@link DetectorOptionsParcel} with the field ids its writeToParcel writes: 1 detectorName, 2 languageHint, 3 modelVersion, 4 deviceModel, 5 appVersion, 6 packageName, 7 sessionId.
 * Unknown ids are skipped, missing ones keep their defaults.
 */
public final class DetectorOptionsParcelCreator implements Parcelable.Creator<DetectorOptionsParcel> {

    @Override
    public DetectorOptionsParcel createFromParcel(Parcel parcel) {
        // The returned end offset bounds the loop, so any bytes after this object stay in place
        // for whatever reads next.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each string stays null if its id never appears; for example, a parcel holding only id 1
        // gives a detectorName and six nulls.
        String detectorName = null;
        String languageHint = null;
        String modelVersion = null;
        String deviceModel = null;
        String appVersion = null;
        String packageName = null;
        String sessionId = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    detectorName = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    languageHint = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    modelVersion = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    deviceModel = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    appVersion = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    packageName = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    sessionId = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading ended past the offset, which happens when a field's size is too large
        // for the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DetectorOptionsParcel(detectorName, languageHint, modelVersion, deviceModel, appVersion, packageName, sessionId);
    }

    @Override
    public DetectorOptionsParcel[] newArray(int size) {
        return new DetectorOptionsParcel[size];
    }
}
