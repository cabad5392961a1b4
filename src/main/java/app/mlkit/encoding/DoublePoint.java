package app.mlkit.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import L3.a_2;
import L3.c_2;

public final class DoublePoint extends a_2 {
   /**
    * A reader must use the same ids as writeToParcel: 2 for widthRatio and 3 for heightRatio.
    */
   public static final Parcelable.Creator<DoublePoint> CREATOR = new DoublePointCreator();
   public double widthRatio;
   public double heightRatio;

   public void writeToParcel(Parcel parcel, int flags) {
      int start = c_2.beginObjectHeader(parcel);
      c_2.writeDouble(parcel, 2, widthRatio);
      c_2.writeDouble(parcel, 3, heightRatio);
      c_2.finishObjectHeader(parcel, start);
   }

   /**
    * Leaves both ratios at 0.0 until they are set.
    */
   public DoublePoint() {
   }

   public DoublePoint(double widthRatio, double heightRatio) {
      this.widthRatio = widthRatio;
      this.heightRatio = heightRatio;
   }
}
