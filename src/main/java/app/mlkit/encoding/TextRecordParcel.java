/*
 * SafeParcelable record of five strings and two ImageOptions. writeToParcel lays them out as
 * fields 2 through 8 inside one object header, and CREATOR holds a TextRecordCreator.
 */
package app.mlkit.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class TextRecordParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TextRecordParcel> CREATOR = new TextRecordCreator();
    public String label;
    public String description;
    public String value;
    public String type;
    public String source;
    public ImageOptions startPoint;
    public ImageOptions endPoint;

    /**
     * Leaves every field null.
     */
    public TextRecordParcel() {
    }

    public TextRecordParcel(String label, String description, String value, String type, String source, ImageOptions startPoint, ImageOptions endPoint) {
        this.label = label;
        this.description = description;
        this.value = value;
        this.type = type;
        this.source = source;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader reserves the header and returns its position. finishObjectHeader must
        // run last, because it writes the total size that validateObjectHeader later uses to find
        // the end.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Passing false means a null string is left out rather than written as a null marker, so a
        // reader sees that id as absent.
        SafeParcelWriter.writeString(parcel, 2, this.label, false);
        SafeParcelWriter.writeString(parcel, 3, this.description, false);
        SafeParcelWriter.writeString(parcel, 4, this.value, false);
        SafeParcelWriter.writeString(parcel, 5, this.type, false);
        SafeParcelWriter.writeString(parcel, 6, this.source, false);
        // The flags argument i is forwarded, so each nested ImageOptions is written with the same
        // parcelable flags.
        SafeParcelWriter.writeParcelable(parcel, 7, this.startPoint, i, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.endPoint, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
