/*
 * Builder for ScaleOptionsList that adds one ScaleOptions per addScale call to the list held in
 * field b, and returns this for chaining.
 */
package app.barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ScaleListBuilder extends Q0_2 implements zzfn {
  public final ScaleListBuilder addScale(ScaleOptionsBuilder scaleOptionsBuilder) {
    a();
    // The ScaleOptionsBuilder's zzj() result is cast to ScaleOptions. ScaleOptionsList.addScale
    // then rejects null with NullPointerException.
    ScaleOptionsList.addScale((ScaleOptionsList) this.b, (ScaleOptions) scaleOptionsBuilder.zzj());
    return this;
  }

  public ScaleListBuilder(V0_2 message) {
    super(message);
  }
}
