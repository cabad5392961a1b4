package app.mlkit.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import L3.b_2;

public final class KeyValueCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      // Missing fields leave key or value null.
      int parcelValues = b_2.validateObjectHeader(parcel);
      String key = null;
      String value = null;

      while(parcel.dataPosition() < parcelValues) {
         int read = b_2.readHeader(parcel);
         switch(b_2.getFieldId(read)) {
         case 1:
            key = b_2.createString(parcel, read);
            break;
         case 2:
            value = b_2.createString(parcel, read);
            break;
         // Unlisted ids are skipped so the read continues.
         default:
            b_2.skipUnknownField(parcel, read);
         }
      }

      b_2.ensureAtEnd(parcel, parcelValues);
      // Id 1 becomes key and id 2 becomes value.
      return new KeyValue(key, value);
   }

   public final Object[] newArray(int size) {
      return new KeyValue[size];
   }
}
