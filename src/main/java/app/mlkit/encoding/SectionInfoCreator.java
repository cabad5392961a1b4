package app.mlkit.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import L3.b_2;

public final class SectionInfoCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel in) {
      // A field missing from the parcel leaves type at 0 and value null.
      int parcelValues = b_2.validateObjectHeader(in);
      String value = null;
      int type = 0;

      while(in.dataPosition() < parcelValues) {
         int readParcel = b_2.readHeader(in);
         switch(b_2.getFieldId(readParcel)) {
         case 1:
            type = b_2.readInt(in, readParcel);
            break;
         case 2:
            value = b_2.createString(in, readParcel);
            break;
         // Unlisted ids are skipped rather than failing the read.
         default:
            b_2.skipUnknownField(in, readParcel);
         }
      }

      b_2.ensureAtEnd(in, parcelValues);
      // The constructor takes type first, even though value has the higher id.
      return new ErrorInfoParcel(type, value);
   }

   public final Object[] newArray(int size) {
      return new ErrorInfoParcel[size];
   }
}
