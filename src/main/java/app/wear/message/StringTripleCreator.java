/*
 * Rebuilds a StringTriple from a SafeParcel-format parcel, reading string fields 2, 3 and 4 into
 * the constructor's first, second and third arguments.
 */
package app.wear.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringTripleCreator implements Parcelable.Creator<StringTriple> {

	@Override
	public StringTriple createFromParcel(Parcel parcel) {
		int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
		String second = null;
		String first = null;
		String third = null;
		// Each case ends with continue, which goes straight back to this loop check. Fields absent
		// from the parcel stay null, and unknown ids are skipped.
		while (parcel.dataPosition() < validateObjectHeader) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
			default: {
				SafeParcelReader.skipUnknownField(parcel, header);
				continue;
			}
			case 2: {
				first = SafeParcelReader.createString(parcel, header);
				continue;
			}
			case 3: {
				second = SafeParcelReader.createString(parcel, header);
				continue;
			}
			case 4: {
				third = SafeParcelReader.createString(parcel, header);
				continue;
			}
			}
		}
		// Throws if the last field did not end exactly at the object's end position.
		SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
		return new StringTriple(first, second, third);
	}

	@Override
	public StringTriple[] newArray(int size) {
		return new StringTriple[size];
	}
}
