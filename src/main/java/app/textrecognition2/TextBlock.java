/*
 * Parcelable result holding a text string with its bounding Rect, corner points, language, two
 * float ratios and a list of segments. writeToParcel writes these seven values as SafeParcel
 * fields 1 to 7 inside an object header. TextBlockCreator reads them back by the same numbers, so
 * the two must change together. All fields are final and set only by the constructor.
 */
package app.textrecognition2;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TextBlock
        extends AbstractSafeParcelable
{
    public final String text;
    public final Rect boundingBox;
    public final List cornerPoints;
    public final String language;
    public final float widthRatio;
    public final float heightRatio;

    public final List segments;

    public static final Parcelable.Creator<TextBlock> CREATOR = new TextBlockCreator();

    public TextBlock(String textContent, Rect encompassedBox, List cornerPoints, String recognitionLanguage, float widthRatio, float heightRatio, List segments) {
        this.text = textContent;
        this.boundingBox = encompassedBox;
        this.cornerPoints = cornerPoints;
        this.language = recognitionLanguage;
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
        this.segments = segments;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the header position that finishObjectHeader uses to complete
        // the header; every field write must sit between these two calls.
        int offset = SafeParcelWriter.beginObjectHeader(parcel);
        // With false as the last argument, a null value is left out of the parcel rather than
        // written as an explicit null, and the reader then keeps its default of null.
        SafeParcelWriter.writeString(parcel, 1, this.text, false);
        SafeParcelWriter.writeParcelable(parcel, 2, this.boundingBox, flags, false);
        SafeParcelWriter.writeTypedList(parcel, 3, this.cornerPoints, false);
        SafeParcelWriter.writeString(parcel, 4, this.language, false);
        // Floats have no null case, so fields 5 and 6 are always written, even when they are 0.0F.
        SafeParcelWriter.writeFloat(parcel, 5, this.widthRatio);
        SafeParcelWriter.writeFloat(parcel, 6, this.heightRatio);
        SafeParcelWriter.writeTypedList(parcel, 7, this.segments, false);
        SafeParcelWriter.finishObjectHeader(parcel, offset);
    }

    public final float getHeightRatio() {
        return this.heightRatio;
    }

    public final float getWidthRatio() {
        return this.widthRatio;
    }

    public final Rect getBoundingBox() {
        return this.boundingBox;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * The stored list itself is returned, so changes made through it are seen by this object and
     * by later parcel writes.
     */
    public final List getCornerPoints() {
        return this.cornerPoints;
    }

    public final List getSegments() {
        return this.segments;
    }
}
