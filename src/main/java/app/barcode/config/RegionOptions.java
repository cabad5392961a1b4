/*
 * Holds region parameters: a mode, a threshold, a zzdf data value, a d2_2 details value and an
 * enabled flag. None of them has a setter here, so values come only from the constructor defaults.
 * The overridden j returns them through the same numeric request codes as the other messages.
 */
package app.barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.E1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;

public final class RegionOptions extends V0_2 implements zzfn {
  private static final RegionOptions DEFAULT_INSTANCE;
  private int mode;
  private float threshold;
  private zzdf data;
  private d2_2 details;
  private boolean enabled;
  /**
   * No method here sets a bit, so presenceBits stays 0 on instances built by the constructor.
   */
  private int presenceBits;

  static {
    RegionOptions regionOptions = new RegionOptions();
    DEFAULT_INSTANCE = regionOptions;
    V0_2.f(RegionOptions.class, regionOptions);
  }

  /**
   * DEFAULT_INSTANCE comes from this constructor, so it starts with mode 1, threshold 0.75f,
   * enabled true and zzdf.zzb as data, while details is left null.
   */
  public RegionOptions() {
    zzdf empty = zzdf.zzb;
    this.data = empty;
    this.mode = 1;
    this.threshold = 0.75f;
    this.enabled = true;
  }

  // Returns the initialization flag, schema info, a new instance, a builder or the default instance by code.
  @Override
  public final Object j(int i, V0_2 message) {
    int i2 = i - 1;
    if (i2 != 0) {
      if (i2 != 2) {
        if (i2 != 3) {
          if (i2 != 4) {
            if (i2 != 5) {
              return null;
            }
            return DEFAULT_INSTANCE;
          }
          // Request 5 yields the generic V2_2 around DEFAULT_INSTANCE.
          return new V2_2(DEFAULT_INSTANCE);
        }
        return new RegionOptions();
      }
      // Six string entries make up the schema array given to E1_2.
      Object[] objArr = {"", "", "", "", "", ""};
      RegionOptions regionOptions = DEFAULT_INSTANCE;
      return new E1_2(regionOptions, "", objArr);
    }
    return (byte) 1;
  }
}
