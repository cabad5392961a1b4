package app.mlkit.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A nested part of a DetectionResult2, written under id 9. Nothing here reads a value out of it, so it holds no fields of its own: it travels as
 * an empty safe-parcel object.
 */
public final class EmailInfo extends AbstractSafeParcelable {
    /**
     * Holds no fields, so reading only checks the header and skips the rest.
     */
    public static final Parcelable.Creator<EmailInfo> CREATOR = new Parcelable.Creator<EmailInfo>() {
        @Override
        public EmailInfo createFromParcel(Parcel parcel) {
            // Returns where this object's bytes end; the loop must stop there and not read into
            // the outer parcel.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Fields a newer writer adds are skipped, as the other creators here do.
            while (parcel.dataPosition() < end) {
                SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
            }
            // Throws unless the position is exactly at the end, so a malformed object fails.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new EmailInfo();
        }

        @Override
        public EmailInfo[] newArray(int size) {
            return new EmailInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // An empty header is still written, so the reader finds a valid object with no fields.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
