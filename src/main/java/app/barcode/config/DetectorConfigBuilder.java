/*
 * Builder for DetectorConfig over the message in field b. Each setter calls a(), forwards to the
 * DetectorConfig static setter and returns this.
 */
package app.barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;

public final class DetectorConfigBuilder extends Q0_2 implements zzfn {
  public final DetectorConfigBuilder setScaleList(ScaleListBuilder scaleListBuilder) {
    a();
    // The nested builder's zzj() result must be a ScaleOptionsList for the cast; otherwise
    // ClassCastException is thrown before the setter runs.
    DetectorConfig.setScaleList((DetectorConfig) this.b, (ScaleOptionsList) scaleListBuilder.zzj());
    return this;
  }

  public final DetectorConfigBuilder setRoi(zzdf roi) {
    a();
    DetectorConfig.setRoi((DetectorConfig) this.b, roi);
    return this;
  }

  public DetectorConfigBuilder(V0_2 message) {
    super(message);
  }
}
