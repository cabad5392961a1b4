/*
 * Carries a version number and an AppTheme and writes them as SafeParcel fields 2 and 3.
 * ThemeHolderCreator reads these back into the same constructor.
 */
package app.wear.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.AppTheme;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ThemeHolder extends AbstractSafeParcelable {

	public static final Parcelable.Creator<ThemeHolder> CREATOR = new ThemeHolderCreator();

	public final int version;
	public final AppTheme theme;

	public ThemeHolder(int version, AppTheme theme) {
		this.version = version;
		this.theme = theme;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		int dataPosition = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeInt(parcel, 2, this.version);
		// The caller's parcel flags are passed on to the nested theme's own writer. With false, a
		// null theme is omitted, so it reads back as null.
		SafeParcelWriter.writeParcelable(parcel, 3, this.theme, flags, false);
		SafeParcelWriter.finishObjectHeader(parcel, dataPosition);
	}
}
