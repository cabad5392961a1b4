/*
 * Rebuilds a DetectionStats from SafeParcel data by reading tagged fields until the object's end
 * offset. Ids 1 to 4 are ints (width, height, rotation, format) and id 5 is the long timestamp.
 * Any other id is skipped, so data carrying extra fields still parses, and a field absent from the
 * parcel keeps its zero default.
 */
package app.mlkit.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DetectionStatsCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Returns the end position of this object; the loop stops there and leaves later data in the
      // parcel unread.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      long timestampUs = 0L;
      int rotationDegrees = 0;
      int heightPx = 0;
      int widthPx = 0;
      int formatCode = 0;
      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(header);
         // Fields are matched by id, not by position, so they may arrive in any order; if an id
         // repeats, the later value wins.
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  if (fieldId != 4) {
                     if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                     } else {
                        timestampUs = SafeParcelReader.readLong(parcel, header);
                     }
                  } else {
                     formatCode = SafeParcelReader.readInt(parcel, header);
                  }
               } else {
                  rotationDegrees = SafeParcelReader.readInt(parcel, header);
               }
            } else {
               heightPx = SafeParcelReader.readInt(parcel, header);
            }
         } else {
            widthPx = SafeParcelReader.readInt(parcel, header);
         }
      }

      // Throws a parse exception when reading did not stop exactly at the end position, which
      // signals malformed data.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new DetectionStats(widthPx, heightPx, rotationDegrees, formatCode, timestampUs);
   }

   @Override
   public final Object[] newArray(int size) {
      // Every slot of the new array starts as null.
      return new DetectionStats[size];
   }
}
