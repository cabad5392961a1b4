/*
 * Rebuilds an SmsInfo from a safe-parcel: the object header gives the end offset, and field
 * headers are read until that offset, taking id 2 and 3 as strings and id 4 as an int while
 * skipping other ids. Fields that never appear keep null or 0.
 */
package app.mlkit.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ContactInfoCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String smsNumber = null;
      String message = null;
      int cameFromEmailOrPhone = 0;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 2:
            smsNumber = SafeParcelReader.createString(parcel, header);
            break;
         case 3:
            message = SafeParcelReader.createString(parcel, header);
            break;
         case 4:
            cameFromEmailOrPhone = SafeParcelReader.readInt(parcel, header);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // ensureAtEnd rejects an object whose fields did not end exactly at the header's end offset.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new SmsInfo(smsNumber, message, cameFromEmailOrPhone);
   }

   public final Object[] newArray(int size) {
      return new SmsInfo[size];
   }
}
