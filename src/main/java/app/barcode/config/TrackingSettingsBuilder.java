package app.barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class TrackingSettingsBuilder extends Q0_2 implements w1_2 {
  public final TrackingSettingsBuilder setSecondaryBounds(z0_2 bounds) {
    a();
    TrackingSettings.setSecondaryBounds((TrackingSettings) this.b, bounds);
    return this;
  }

  public final TrackingSettingsBuilder setPrimaryBounds(z0_2 bounds) {
    a();
    TrackingSettings.setPrimaryBounds((TrackingSettings) this.b, bounds);
    return this;
  }

  public TrackingSettingsBuilder(V0_2 message) {
    super(message);
  }
}
