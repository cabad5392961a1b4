/*
 * Rebuilds GroundOverlayOptions from a safe parcel by walking its tagged fields up to the object's
 * end offset and setting the matching field of a fresh options object for each id. Fields may
 * arrive in any order, and any field that never arrives keeps the object's default.
 */
package app.mapmodel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Reads GroundOverlayOptions back from the fields its writeToParcel writes (ids 2 to 13).
 */
public final class GroundOverlayOptionsCreator implements Parcelable.Creator<GroundOverlayOptions> {
    @Override
    public final GroundOverlayOptions createFromParcel(Parcel parcel) {
        // Reads the object header and returns the absolute position where this object's data ends;
        // the loop stops there, not at the parcel's end, since more data may follow this object.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        GroundOverlayOptions options = new GroundOverlayOptions();
        while (parcel.dataPosition() < end) {
            // Each header packs a field id and a size; the id picks the case, and the reader uses
            // the size to consume exactly that field.
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    IBinder image = SafeParcelReader.readIBinder(parcel, header);
                    // The image arrives as a raw binder and is wrapped back into an IObjectWrapper
                    // inside a new BitmapDescriptor.
                    options.image = new BitmapDescriptor(IObjectWrapper.Stub.asInterface(image));
                    break;
                case 3:
                    options.location = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 4:
                    options.width = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 5:
                    options.height = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 6:
                    options.bounds = SafeParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
                    break;
                case 7:
                    options.bearing = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    options.zIndex = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 9:
                    options.visible = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    options.transparency = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 11:
                    options.anchorU = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 12:
                    options.anchorV = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 13:
                    options.clickable = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Skipping rather than failing lets a newer writer add fields without breaking
                    // this reader.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the walk did not land exactly on end, so a bad field size is caught here
        // instead of misreading what follows.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return options;
    }

    @Override
    public final GroundOverlayOptions[] newArray(int size) {
        return new GroundOverlayOptions[size];
    }
}
