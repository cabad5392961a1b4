/*
 * Recognized text result that holds the text, its bounding box, lists of lines and elements, and a
 * language. It is written as SafeParcelable fields 1 to 5, and plain getters expose each value.
 */
package app.textrecognition2;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class RecognizedTextParcel extends AbstractSafeParcelable {
   public static final Parcelable.Creator<RecognizedTextParcel> CREATOR = new TextResultCreator();
   public final String text;
   public final Rect boundingBox;
   public final List lines;
   public final String language;
   public final List elements;

   public RecognizedTextParcel(String text, Rect boundingBox, List lines, String language, List elements) {
      this.text = text;
      this.boundingBox = boundingBox;
      this.lines = lines;
      this.language = language;
      this.elements = elements;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // finishObjectHeader uses this start position to write the payload length, so every field
      // write must stay between the two calls.
      int objectHeader = SafeParcelWriter.beginObjectHeader(parcel);
      // With the last flag false, a null string or list is left out of the parcel instead of being
      // written as an explicit null.
      SafeParcelWriter.writeString(parcel, 1, this.text, false);
      SafeParcelWriter.writeParcelable(parcel, 2, this.boundingBox, flags, false);
      // The list elements are written as typed Parcelables, so each one must implement Parcelable.
      SafeParcelWriter.writeTypedList(parcel, 3, this.lines, false);
      SafeParcelWriter.writeString(parcel, 4, this.language, false);
      SafeParcelWriter.writeTypedList(parcel, 5, this.elements, false);
      SafeParcelWriter.finishObjectHeader(parcel, objectHeader);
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

   public final List getLines() {
      return this.lines;
   }

   public final List getElements() {
      return this.elements;
   }
}
