/*
 * Immutable pair of strings written into an Android Parcel in SafeParcel layout, with filename
 * under id 1 and statusText under id 2. CREATOR, a NamePairCreator, rebuilds it.
 */
package app.mlkit.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class FilenameParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FilenameParcel> CREATOR = new NamePairCreator();
    public final String filename;
    public final String statusText;

    public FilenameParcel(String filename, String statusText) {
        this.filename = filename;
        this.statusText = statusText;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // Passing false means a null string writes no field, so a reader finds that id absent
        // rather than holding null.
        SafeParcelWriter.writeString(parcel, 1, this.filename, false);
        SafeParcelWriter.writeString(parcel, 2, this.statusText, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public final String getFilename() {
        return this.filename;
    }

    public final String getStatusText() {
        return this.statusText;
    }
}
