/*
 * Safe-parcelable pair of an int code and a string name, written as ids 2 and 3 inside one object
 * header; the constructor's second parameter, type, is stored in name.
 */
package app.mlkit.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ErrorInfo extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ErrorInfo> CREATOR = new ErrorInfoCreator();
   public int code;
   public String name;

   public final void writeToParcel(Parcel dest, int flags) {
      int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
      SafeParcelWriter.writeInt(dest, 2, code);
      // A null name is left out of the parcel rather than written as null.
      SafeParcelWriter.writeString(dest, 3, name, false);
      SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
   }

   /**
    * Leaves code at 0 and name null.
    */
   public ErrorInfo() {
   }

   public ErrorInfo(int code, String type) {
      this.code = code;
      name = type;
   }
}
