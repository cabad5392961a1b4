/*
 * Rebuilds a KeyValue from a safe-parcel: the object header gives the end offset, and field
 * headers are read until that offset, taking id 1 as the key string and id 2 as the value string
 * and skipping any other id.
 */
package app.mlkit.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class KeyValueCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int parcelValues = SafeParcelReader.validateObjectHeader(parcel);
      String key = null;
      // Both strings stay null if their field is absent.
      String value = null;

      while(parcel.dataPosition() < parcelValues) {
         int read = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(read)) {
         case 1:
            key = SafeParcelReader.createString(parcel, read);
            break;
         case 2:
            value = SafeParcelReader.createString(parcel, read);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, read);
         }
      }

      // Rejects the object if reading did not stop exactly at its end offset.
      SafeParcelReader.ensureAtEnd(parcel, parcelValues);
      return new KeyValue(key, value);
   }

   public final Object[] newArray(int size) {
      return new KeyValue[size];
   }
}
