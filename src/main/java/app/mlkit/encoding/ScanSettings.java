/*
 * Safe-parcelable value pair of an int count and a boolean enabled, compared and hashed on both
 * fields. writeToParcel stores count as id 2 and enabled as id 3, the same ids ScanSettingsCreator
 * reads back, so a written instance decodes to one that equals it.
 */
package app.mlkit.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ScanSettings extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ScanSettings> CREATOR = new ScanSettingsCreator();
   public int count;
   public boolean enabled;

   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof ScanSettings)) {
         return false;
      } else {
         ScanSettings scanSettings = (ScanSettings) obj;
         // Objects.equal compares the boxed booleans, so two instances are equal exactly when both
         // count and enabled match.
         return count == scanSettings.count && Objects.equal(enabled, scanSettings.enabled);
      }
   }

   public int hashCode() {
      // Hashes the same two fields that equals compares, so equal instances hash alike.
      return Objects.hashCode(count, enabled);
   }

   public void writeToParcel(Parcel dest, int flags) {
      int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
      SafeParcelWriter.writeInt(dest, 2, count);
      SafeParcelWriter.writeBoolean(dest, 3, enabled);
      SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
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
