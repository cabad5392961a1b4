/*
 * Holds a date and time as separate int parts, plus a UTC flag and the raw text, and writes them
 * into a safe parcel under ids 2 to 9. The CREATOR reads them back.
 */
package app.mlkit.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A date and time of a text record (its start and end points).
 * Written with the field ids that ImageOptionsCreator reads.
 */
public final class ImageOptions extends AbstractSafeParcelable {
    /**
     * Parcel looks up this static field by name when it unparcels the type, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<ImageOptions> CREATOR = new ImageOptionsCreator();

    public final int year;
    public final int month;
    public final int day;
    public final int hours;
    public final int minutes;
    public final int seconds;
    public final boolean isUtc;
    public final String rawValue;

    public ImageOptions(int year, int month, int day, int hours, int minutes, int seconds, boolean isUtc, String rawValue) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
        this.isUtc = isUtc;
        this.rawValue = rawValue;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Each int is written as it is, with no range check, so a month or hour outside its usual
        // range passes through unchanged.
        SafeParcelWriter.writeInt(parcel, 2, this.year);
        SafeParcelWriter.writeInt(parcel, 3, this.month);
        SafeParcelWriter.writeInt(parcel, 4, this.day);
        SafeParcelWriter.writeInt(parcel, 5, this.hours);
        SafeParcelWriter.writeInt(parcel, 6, this.minutes);
        SafeParcelWriter.writeInt(parcel, 7, this.seconds);
        SafeParcelWriter.writeBoolean(parcel, 8, this.isUtc);
        // With false, a null rawValue writes no field at all rather than a null marker, so a
        // reader finds id 9 absent.
        SafeParcelWriter.writeString(parcel, 9, this.rawValue, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
