package app.mlkit.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import K3.z_2;
import L3.a_2;
import L3.c_2;

public final class ScanSettings extends a_2 {
   public static final Parcelable.Creator<ScanSettings> CREATOR = new ScanSettingsCreator();
   public int count;
   public boolean enabled;

   /**
    * Compares only count and enabled, the same two fields hashCode uses. Keep the two methods in
    * step.
    */
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof ScanSettings)) {
         return false;
      } else {
         ScanSettings scanSettings = (ScanSettings) obj;
         return count == scanSettings.count && z_2.equal(enabled, scanSettings.enabled);
      }
   }

   public int hashCode() {
      return z_2.hashCode(count, enabled);
   }

   /**
    * Ids 2 and 3 must match those read by ScanSettingsCreator.
    */
   public void writeToParcel(Parcel dest, int flags) {
      int beginObjectHeader = c_2.beginObjectHeader(dest);
      c_2.writeInt(dest, 2, count);
      c_2.writeBoolean(dest, 3, enabled);
      c_2.finishObjectHeader(dest, beginObjectHeader);
   }

   /**
    * Leaves count at 0 and enabled false.
    */
   public ScanSettings() {

   }

   public ScanSettings(int count, boolean enabled) {
      this.count = count;
      this.enabled = enabled;
   }
}
