/*
 * Builder for BarcodeScanOptions that works on the message held in the inherited field b. Each
 * setter calls a() first, then the matching static setter on BarcodeScanOptions, and returns this
 * so calls can be chained.
 */
package app.barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeScanOptionsBuilder extends Q0_2 implements zzfn {
  public final BarcodeScanOptionsBuilder setDetectorConfig(DetectorConfigBuilder detectorConfigBuilder) {
    a();
    // The nested builder's zzj() result is cast to DetectorConfig. The cast throws
    // ClassCastException for any other type, and a null result makes the static setter throw
    // before anything changes.
    BarcodeScanOptions.setDetectorConfig((BarcodeScanOptions) this.b, (DetectorConfig) detectorConfigBuilder.zzj());
    return this;
  }

  public final BarcodeScanOptionsBuilder setTrackingSettings(TrackingSettingsBuilder trackingSettingsBuilder) {
    a();
    BarcodeScanOptions.setTrackingSettings((BarcodeScanOptions) this.b, (TrackingSettings) trackingSettingsBuilder.zzj());
    return this;
  }

  public BarcodeScanOptionsBuilder(V0_2 message) {
    super(message);
  }
}
