package app.barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.D1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.E1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

public final class ScanStrategyGroup extends V0_2 implements w1_2 {
  private static final ScanStrategyGroup DEFAULT_INSTANCE;
  private c1_2 primaryStrategies;
  private c1_2 secondaryStrategies;

  static {
    ScanStrategyGroup scanStrategyGroup = new ScanStrategyGroup();
    DEFAULT_INSTANCE = scanStrategyGroup;
    V0_2.f(ScanStrategyGroup.class, scanStrategyGroup);
  }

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
          return new V2_2(DEFAULT_INSTANCE);
        }
        return new ScanStrategyGroup();
      }
      Object[] objArr = {"", ScanStrategy.class, "", ScanStrategy.class};
      ScanStrategyGroup scanStrategyGroup = DEFAULT_INSTANCE;
      return new E1_2(scanStrategyGroup, "", objArr);
    }
    return (byte) 1;
  }
}
