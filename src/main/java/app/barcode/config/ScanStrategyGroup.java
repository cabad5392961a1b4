/*
 * Holds two lists of ScanStrategy entries, primary and secondary. Each list starts from D1_2.zze()
 * in the constructor. BarcodeScanOptions keeps an instance of this class in its scanStrategyGroup
 * field. The overridden j serves the usual numeric request codes and returns a generic V2_2 as the
 * builder.
 */
package app.barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.D1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.E1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ScanStrategyGroup extends V0_2 implements zzfn {
  private static final ScanStrategyGroup DEFAULT_INSTANCE;
  private zzeo primaryStrategies;
  private zzeo secondaryStrategies;

  static {
    ScanStrategyGroup scanStrategyGroup = new ScanStrategyGroup();
    DEFAULT_INSTANCE = scanStrategyGroup;
    V0_2.f(ScanStrategyGroup.class, scanStrategyGroup);
  }

  /**
   * DEFAULT_INSTANCE is built here too, so its two lists come from D1_2.zze() like any new
   * instance.
   */
  public ScanStrategyGroup() {
    this.primaryStrategies = D1_2.zze();
    this.secondaryStrategies = D1_2.zze();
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
          // Request 5 returns the generic V2_2 wrapping DEFAULT_INSTANCE.
          return new V2_2(DEFAULT_INSTANCE);
        }
        return new ScanStrategyGroup();
      }
      // Each of the two string entries is followed by ScanStrategy.class, the element type of the
      // two lists.
      Object[] objArr = {"", ScanStrategy.class, "", ScanStrategy.class};
      ScanStrategyGroup scanStrategyGroup = DEFAULT_INSTANCE;
      return new E1_2(scanStrategyGroup, "", objArr);
    }
    return (byte) 1;
  }
}
