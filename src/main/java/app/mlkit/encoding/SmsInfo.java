/*
 * Carries a scanned code's SMS number, its message and an int as one safe-parcel object. The
 * constructor stores the values unchanged in final fields, and writeToParcel frames all three in
 * one object header under ids 2, 3 and 4.
 */
package app.mlkit.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The SMS part of a scanned code: number and message.
 * Written with the field ids that ContactInfoCreator reads.
 */
public final class SmsInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SmsInfo> CREATOR = new ContactInfoCreator();

    public final String smsNumber;
    public final String message;
    public final int cameFromEmailOrPhone;

    public SmsInfo(String smsNumber, String message, int cameFromEmailOrPhone) {
        this.smsNumber = smsNumber;
        this.message = message;
        this.cameFromEmailOrPhone = cameFromEmailOrPhone;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids start at 2, not 1. With the false argument, a null string writes no field at all, so
        // a reader finds that id missing instead of an empty value.
        SafeParcelWriter.writeString(parcel, 2, this.smsNumber, false);
        SafeParcelWriter.writeString(parcel, 3, this.message, false);
        // An int is always written, so a zero travels as a real field.
        SafeParcelWriter.writeInt(parcel, 4, this.cameFromEmailOrPhone);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
