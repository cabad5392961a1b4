/*
 * Pairs a key string with a value string and writes them into a safe parcel as ids 1 and 2; its
 * CREATOR reads them back.
 */
package app.mlkit.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A key and its value found in a scanned code.
 * Written with the field ids that KeyValueCreator reads.
 */
public final class KeyValue extends AbstractSafeParcelable {
    public static final Parcelable.Creator<KeyValue> CREATOR = new KeyValueCreator();

    public final String key;
    public final String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The false flag means a null key or value is left out of the parcel, not written as a
        // null entry.
        SafeParcelWriter.writeString(parcel, 1, this.key, false);
        SafeParcelWriter.writeString(parcel, 2, this.value, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
