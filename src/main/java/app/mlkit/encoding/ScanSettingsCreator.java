/*
 * Rebuilds a ScanSettings from a safe-parcel: the object header gives the end offset, and field
 * headers are read until that offset, taking id 2 as the int count and id 3 as the boolean
 * enabled, matching ScanSettings.writeToParcel, and skipping other ids.
 */
package app.mlkit.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScanSettingsCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      int count = 0;
      // Absent fields keep 0 and false.
      boolean enabled = false;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 2:
            count = SafeParcelReader.readInt(parcel, header);
            break;
         case 3:
            enabled = SafeParcelReader.readBoolean(parcel, header);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Rejects the object if reading did not stop exactly at its end offset.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new ScanSettings(count, enabled);
   }

   public final Object[] newArray(int size) {
      return new ScanSettings[size];
   }
}
