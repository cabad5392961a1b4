/*
 * Safe-parcelable pair of doubles, widthRatio written as id 2 and heightRatio as id 3 inside one
 * object header, so the SpanCreator used as CREATOR has to decode those ids.
 */
package app.mlkit.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DoublePoint extends AbstractSafeParcelable {
   public static final Parcelable.Creator<DoublePoint> CREATOR = new SpanCreator();
   public double widthRatio;
   public double heightRatio;

   public void writeToParcel(Parcel parcel, int flags) {
      int start = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeDouble(parcel, 2, widthRatio);
      SafeParcelWriter.writeDouble(parcel, 3, heightRatio);
      SafeParcelWriter.finishObjectHeader(parcel, start);
   }

   /**
    * Both values stay 0.0 until set.
    */
   public DoublePoint() {
   }

   public DoublePoint(double widthRatio, double heightRatio) {
      this.widthRatio = widthRatio;
      this.heightRatio = heightRatio;
   }
}
