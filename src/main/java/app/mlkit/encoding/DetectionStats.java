/*
 * Immutable value holding an image's width, height, rotation, a format code and a timestamp,
 * written to a Parcel in SafeParcel form. writeToParcel tags the fields with ids 1 to 5, and
 * DetectionStatsCreator, registered as CREATOR, reads the same ids back, so the two classes must
 * change together.
 */
package app.mlkit.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DetectionStats extends AbstractSafeParcelable {
   public static final Parcelable.Creator<DetectionStats> CREATOR = new DetectionStatsCreator();
   public final int widthPx;
   public final int heightPx;
   public final int rotationDegrees;
   public final int formatCode;
   /**
    * The name says microseconds; the parcel code copies the value as a plain long without
    * converting it.
    */
   public final long timestampUs;

   public DetectionStats(int widthPx, int heightPx, int rotationDegrees, int formatCode, long timestampUs) {
      this.widthPx = widthPx;
      this.heightPx = heightPx;
      this.rotationDegrees = rotationDegrees;
      this.formatCode = formatCode;
      this.timestampUs = timestampUs;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The header reserves room for the object's length, which finishObjectHeader fills in after
      // all five fields are written.
      int header = SafeParcelWriter.beginObjectHeader(parcel);
      // Ids 1 to 5 form the wire contract with DetectionStatsCreator; renumbering one breaks
      // reading of data from the other side.
      SafeParcelWriter.writeInt(parcel, 1, this.widthPx);
      SafeParcelWriter.writeInt(parcel, 2, this.heightPx);
      SafeParcelWriter.writeInt(parcel, 3, this.rotationDegrees);
      SafeParcelWriter.writeInt(parcel, 4, this.formatCode);
      SafeParcelWriter.writeLong(parcel, 5, this.timestampUs);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }
}
