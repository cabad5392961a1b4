/*
 * Builder for TrackingSettings over the message in field b. Each setter calls a(), forwards one
 * bounds value to the TrackingSettings static setter and returns this for chaining.
 */
package app.barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;

public final class TrackingSettingsBuilder extends Q0_2 implements zzfn {
  public final TrackingSettingsBuilder setSecondaryBounds(zzdf bounds) {
    a();
    // A null bounds value throws inside the static setter after a() has already run.
    TrackingSettings.setSecondaryBounds((TrackingSettings) this.b, bounds);
    return this;
  }

  public final TrackingSettingsBuilder setPrimaryBounds(zzdf bounds) {
    a();
    TrackingSettings.setPrimaryBounds((TrackingSettings) this.b, bounds);
    return this;
  }

  public TrackingSettingsBuilder(V0_2 message) {
    super(message);
  }
}
