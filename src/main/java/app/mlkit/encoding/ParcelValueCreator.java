/*
 * Reads a ParcelValue from SafeParcel data up to the object's end offset. Ids 1 and 2 are strings
 * and id 3 is an int; other ids are skipped, so extra fields do not break parsing. A missing
 * string stays null and a missing int stays 0.
 */
package app.mlkit.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelValueCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Gives the end position of this object; the loop reads no further than it.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String first = null;
      int number = 0;
      String second = null;
      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(header);
         // Fields are matched by id in any order; a repeated id overwrites the earlier value.
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  SafeParcelReader.skipUnknownField(parcel, header);
               } else {
                  number = SafeParcelReader.readInt(parcel, header);
               }
            } else {
               second = SafeParcelReader.createString(parcel, header);
            }
         } else {
            first = SafeParcelReader.createString(parcel, header);
         }
      }

      // Throws a parse exception if reading did not stop exactly at the end position.
      SafeParcelReader.ensureAtEnd(parcel, end);
      // Arguments follow the field ids 1, 2 and 3 in that order.
      return new ParcelValue(first, second, number);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ParcelValue[size];
   }
}
