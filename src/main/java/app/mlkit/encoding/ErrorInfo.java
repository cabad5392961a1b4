package app.mlkit.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import L3.a_2;
import L3.c_2;

public final class ErrorInfo extends a_2 {
   /**
    * A reader must use id 2 for code and id 3 for name.
    */
   public static final Parcelable.Creator<ErrorInfo> CREATOR = new ErrorInfoCreator();
   public int code;
   public String name;

   public final void writeToParcel(Parcel dest, int flags) {
      int beginObjectHeader = c_2.beginObjectHeader(dest);
      c_2.writeInt(dest, 2, code);
      c_2.writeString(dest, 3, name, false);
      c_2.finishObjectHeader(dest, beginObjectHeader);
   }

   public ErrorInfo() {
   }

   /**
    * The parameter named type is stored in name.
    */
   public ErrorInfo(int code, String type) {
      this.code = code;
      name = type;
   }
}
