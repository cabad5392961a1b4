package app.mlkit.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import L3.b_2;

public final class ContactInfoCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      // Reads fields until the position returned here. Ids that never appear keep their defaults:
      // null strings and 0.
      int end = b_2.validateObjectHeader(parcel);
      String smsNumber = null;
      String message = null;
      int cameFromEmailOrPhone = 0;

      while(parcel.dataPosition() < end) {
         int header = b_2.readHeader(parcel);
         switch(b_2.getFieldId(header)) {
         case 2:
            smsNumber = b_2.createString(parcel, header);
            break;
         case 3:
            message = b_2.createString(parcel, header);
            break;
         case 4:
            cameFromEmailOrPhone = b_2.readInt(parcel, header);
            break;
         // Ids not listed are skipped, so extra fields do not stop the read.
         default:
            b_2.skipUnknownField(parcel, header);
         }
      }

      b_2.ensureAtEnd(parcel, end);
      // Arguments are passed in id order 2, 3, 4.
      return new SmsInfo(smsNumber, message, cameFromEmailOrPhone);
   }

   public final Object[] newArray(int size) {
      return new SmsInfo[size];
   }
}
