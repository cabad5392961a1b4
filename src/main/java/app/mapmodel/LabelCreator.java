/*
 * Reads a Label from the SafeParcelable layout: only field 2 is read as its text, and every other
 * field is skipped. When field 2 is absent, the label gets null text.
 */
package app.mapmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LabelCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String text = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         // If field 2 appears more than once, the last occurrence wins.
         if(SafeParcelReader.getFieldId(header) != 2) {
            SafeParcelReader.skipUnknownField(parcel, header);
         } else {
            text = SafeParcelReader.createString(parcel, header);
         }
      }

      // Throws if reading ran past the end that the object header announced.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new Label(text);
   }

   public final Object[] newArray(int size) {
      return new Label[size];
   }
}
