package app.mapmodel;

import android.os.Parcel;
import android.os.Parcelable;

import serialization.ParcelReader;

/**
 * Rebuilds a Label from a parcel. Unknown field ids are skipped, so fields added by a newer writer
 * are tolerated.
 */
public final class LabelCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.validateObjectHeader(parcel);
      String text = null;

      while(parcel.dataPosition() < end) {
         int header = ParcelReader.readHeader(parcel);
         if(ParcelReader.getFieldId(header) != 2) {
            ParcelReader.skipUnknownField(parcel, header);
         } else {
            text = ParcelReader.createString(parcel, header);
         }
      }

      ParcelReader.ensureAtEnd(parcel, end);
      // text stays null when field 2 is absent.
      return new Label(text);
   }

   public final Object[] newArray(int size) {
      return new Label[size];
   }
}
