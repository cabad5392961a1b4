/*
 * Immutable pair of an int code and a message string that writes itself into an Android Parcel in
 * SafeParcel layout under ids 1 and 2. CREATOR, a SectionInfoCreator, rebuilds it.
 */
package app.mlkit.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ErrorInfoParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ErrorInfoParcel> CREATOR = new SectionInfoCreator();
    public final int errorCode;
    public final String errorMessage;

    public ErrorInfoParcel(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // The int is always written, while the string under id 2 is skipped when null because
        // writeNull is false.
        SafeParcelWriter.writeInt(parcel, 1, this.errorCode);
        SafeParcelWriter.writeString(parcel, 2, this.errorMessage, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }
}
