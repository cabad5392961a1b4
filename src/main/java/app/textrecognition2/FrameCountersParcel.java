/*
 * Holds five frame counters and writes them to an Android Parcel in the SafeParcelable format,
 * under field ids 2 through 6; the CREATOR handles the reading side.
 */
package app.textrecognition2;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class FrameCountersParcel extends AbstractSafeParcelable {
   public static final Parcelable.Creator<FrameCountersParcel> CREATOR = new FrameCountersCreator();
   public int frameCount;
   public int width;
   public int height;
   public long timestampMicros;
   public int rotation;

   public FrameCountersParcel(){}

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The header position returned here must be passed to finishObjectHeader, which fills in the
      // total payload size, so every field write has to happen between the two calls.
      int objectHeader = SafeParcelWriter.beginObjectHeader(parcel);
      // Field ids, not write order, identify each value to the reader, so ids 2 to 6 must stay
      // unchanged.
      SafeParcelWriter.writeInt(parcel, 2, this.frameCount);
      SafeParcelWriter.writeInt(parcel, 3, this.width);
      SafeParcelWriter.writeInt(parcel, 4, this.height);
      SafeParcelWriter.writeLong(parcel, 5, this.timestampMicros);
      SafeParcelWriter.writeInt(parcel, 6, this.rotation);
      SafeParcelWriter.finishObjectHeader(parcel, objectHeader);
   }

   public FrameCountersParcel(int frameCount, int width, int height, long timestampMicros, int rotation) {
      this.frameCount = frameCount;
      this.width = width;
      this.height = height;
      this.timestampMicros = timestampMicros;
      this.rotation = rotation;
   }
}
