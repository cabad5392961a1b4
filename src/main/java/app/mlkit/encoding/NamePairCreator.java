/*
 * Rebuilds a FilenameParcel from a safe-parcel: the object header gives the end offset, and field
 * headers are read until that offset, taking id 1 and id 2 as the two strings and skipping any
 * other id.
 */
package app.mlkit.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class NamePairCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String first = null;
      // Both strings stay null if their field is absent.
      String second = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            first = SafeParcelReader.createString(parcel, header);
            break;
         case 2:
            second = SafeParcelReader.createString(parcel, header);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Rejects the object if reading did not stop exactly at its end offset.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new FilenameParcel(first, second);
   }

   public final Object[] newArray(int size) {
      return new FilenameParcel[size];
   }
}
