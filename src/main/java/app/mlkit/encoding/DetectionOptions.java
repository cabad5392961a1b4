package app.mlkit.encoding;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The options sent with each NativeBarcodeDetector call. Nothing here sets or reads a value of
 * them, so they hold no fields: they travel as an empty safe-parcel object, and only the remote
 * side reads them.
 */
public final class DetectionOptions extends AbstractSafeParcelable {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only a header is written, so the remote side gets a valid object with no fields.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
