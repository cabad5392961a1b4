package app.mlkit.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import L3.b_2;

public final class NamePairCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      // Fields absent from the parcel leave first or second null.
      int end = b_2.validateObjectHeader(parcel);
      String first = null;
      String second = null;

      while(parcel.dataPosition() < end) {
         int header = b_2.readHeader(parcel);
         switch(b_2.getFieldId(header)) {
         case 1:
            first = b_2.createString(parcel, header);
            break;
         case 2:
            second = b_2.createString(parcel, header);
            break;
         // Unlisted ids are skipped, so unknown fields do not abort the read.
         default:
            b_2.skipUnknownField(parcel, header);
         }
      }

      b_2.ensureAtEnd(parcel, end);
      // Id 1 becomes the first argument and id 2 the second.
      return new FilenameParcel(first, second);
   }

   public final Object[] newArray(int size) {
      return new FilenameParcel[size];
   }
}
