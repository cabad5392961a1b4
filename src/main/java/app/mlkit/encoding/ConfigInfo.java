package app.mlkit.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A nested message of the text detector log, held as the value of a field, and the nested part of
 * a BarcodeParcel read from id 15. Nothing reads a value out of it, so it holds no fields of its
 * own: as a parcel it travels as an empty safe-parcel object.
 */
public final class ConfigInfo extends AbstractSafeParcelable {
    /**
     * Holds no fields, so reading only checks the header and skips whatever is inside.
     */
    public static final Parcelable.Creator<ConfigInfo> CREATOR = new Parcelable.Creator<ConfigInfo>() {
        @Override
        public ConfigInfo createFromParcel(Parcel parcel) {
            // Returns the end of this object's bytes; reading must stop there so the next field of
            // the outer parcel stays intact.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Fields a newer writer adds are skipped, as the other creators here do.
            while (parcel.dataPosition() < end) {
                SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
            }
            // Throws unless the position is exactly at the end, so a malformed object is not taken
            // as empty.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ConfigInfo();
        }

        @Override
        public ConfigInfo[] newArray(int size) {
            return new ConfigInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A header with no fields is still written, so the reader finds a valid empty object.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
