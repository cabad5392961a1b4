package app.mlkit.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A nested part of a DetectionResult2, written under id 7. Nothing here reads a value out of it, so it holds no fields of its own: it travels as
 * an empty safe-parcel object.
 */
public final class WifiInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<WifiInfo> CREATOR = new Parcelable.Creator<WifiInfo>() {
        @Override
        public WifiInfo createFromParcel(Parcel parcel) {
            // Reads the header and returns where this object ends, which bounds the loop below.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Fields a newer writer adds are skipped, as the other creators here do.
            while (parcel.dataPosition() < end) {
                // Each field is stepped over by the length in its header, so the reader stays
                // aligned.
                SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
            }
            // Throws unless reading stopped exactly at the recorded end, so a malformed length
            // fails here.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new WifiInfo();
        }

        @Override
        public WifiInfo[] newArray(int size) {
            return new WifiInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A header with a zero-length body is still written, so a reader expecting an object at id
        // 7 finds one.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
