/*
 * Wraps one string and writes it as SafeParcel field 1, the same field that TextValueCreator reads
 * back.
 */
package app.wear.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TextValue extends AbstractSafeParcelable {

	public static final Parcelable.Creator<TextValue> CREATOR = new TextValueCreator();

	public final String text;

	public TextValue(String text) {
		this.text = text;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		int dataPosition = SafeParcelWriter.beginObjectHeader(parcel);
		// Passing false leaves a null text out of the parcel. The creator then keeps its null
		// default, so a null text survives the round trip as null.
		SafeParcelWriter.writeString(parcel, 1, text, false);
		SafeParcelWriter.finishObjectHeader(parcel, dataPosition);
	}
}
