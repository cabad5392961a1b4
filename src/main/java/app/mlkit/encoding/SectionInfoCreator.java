/*
 * Rebuilds an ErrorInfoParcel from a safe-parcel: the object header gives the end offset, and
 * field headers are read until that offset, taking id 1 as the int type and id 2 as the string
 * value and skipping any other id.
 */
package app.mlkit.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SectionInfoCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel in) {
      int parcelValues = SafeParcelReader.validateObjectHeader(in);
      String value = null;
      // Absent fields keep 0 and null.
      int type = 0;

      while(in.dataPosition() < parcelValues) {
         int readParcel = SafeParcelReader.readHeader(in);
         switch(SafeParcelReader.getFieldId(readParcel)) {
         case 1:
            type = SafeParcelReader.readInt(in, readParcel);
            break;
         case 2:
            value = SafeParcelReader.createString(in, readParcel);
            break;
         default:
            SafeParcelReader.skipUnknownField(in, readParcel);
         }
      }

      SafeParcelReader.ensureAtEnd(in, parcelValues);
      // The constructor takes type first, then value.
      return new ErrorInfoParcel(type, value);
   }

   public final Object[] newArray(int size) {
      return new ErrorInfoParcel[size];
   }
}
