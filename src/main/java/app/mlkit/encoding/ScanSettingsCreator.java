package app.mlkit.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import L3.b_2;

public final class ScanSettingsCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      // Fields absent from the parcel leave count at 0 and enabled false.
      int end = b_2.validateObjectHeader(parcel);
      int count = 0;
      boolean enabled = false;

      while(parcel.dataPosition() < end) {
         int header = b_2.readHeader(parcel);
         switch(b_2.getFieldId(header)) {
         case 2:
            count = b_2.readInt(parcel, header);
            break;
         case 3:
            enabled = b_2.readBoolean(parcel, header);
            break;
         // Unlisted ids are skipped instead of failing.
         default:
            b_2.skipUnknownField(parcel, header);
         }
      }

      b_2.ensureAtEnd(parcel, end);
      // Ids 2 and 3 match those written by ScanSettings.writeToParcel.
      return new ScanSettings(count, enabled);
   }

   public final Object[] newArray(int size) {
      return new ScanSettings[size];
   }
}
