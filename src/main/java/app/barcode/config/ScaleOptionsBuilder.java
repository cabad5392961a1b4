/*
 * Builder for ScaleOptions over the message in field b. Each method calls a(), forwards one ratio,
 * width or height to the ScaleOptions static method and returns this.
 */
package app.barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ScaleOptionsBuilder extends Q0_2 implements zzfn {
  public final ScaleOptionsBuilder addHorizontalRatio(float f) {
    a();
    // Each call adds one ratio, so calling this three times gives three horizontal entries.
    ScaleOptions.addHorizontalRatio((ScaleOptions) this.b, f);
    return this;
  }

  public final ScaleOptionsBuilder addVerticalRatio(float f) {
    a();
    ScaleOptions.addVerticalRatio((ScaleOptions) this.b, f);
    return this;
  }

  public final ScaleOptionsBuilder setWidth(int i) {
    a();
    // A repeated call overwrites the earlier width; bit 1 stays set.
    ScaleOptions.setWidth((ScaleOptions) this.b, i);
    return this;
  }

  public final ScaleOptionsBuilder setHeight(int i) {
    a();
    ScaleOptions.setHeight((ScaleOptions) this.b, i);
    return this;
  }

  public ScaleOptionsBuilder(V0_2 message) {
    super(message);
  }
}
