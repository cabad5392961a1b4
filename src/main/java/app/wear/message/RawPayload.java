/*
 * Holds a type code, a flags value and a byte array, and writes them as SafeParcel fields 1, 2 and
 * 3. RawPayloadCreator is registered as its CREATOR.
 */
package app.wear.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class RawPayload extends AbstractSafeParcelable {

	public static final Parcelable.Creator<RawPayload> CREATOR = new RawPayloadCreator();

	public final int type;
	public final int flags;
	public final byte[] data;

	public RawPayload(int type, int flags, byte[] data) {
		this.type = type;
		this.flags = flags;
		this.data = data;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		int dataPosition = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeInt(parcel, 1, type);
		// The this. prefix is required because the writeToParcel parameter named flags hides the
		// field.
		SafeParcelWriter.writeInt(parcel, 2, this.flags);
		// With false, a null array is left out of the parcel instead of being written as a null
		// field.
		SafeParcelWriter.writeByteArray(parcel, 3, data, false);
		SafeParcelWriter.finishObjectHeader(parcel, dataPosition);
	}
}
