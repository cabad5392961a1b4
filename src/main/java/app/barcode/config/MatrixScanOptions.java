/*
 * Message type with no fields of its own, set up through a default instance like the others here.
 * It is listed alongside LinearScanOptions and RegionOptions in ScanStrategy's schema array.
 */
package app.barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.E1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class MatrixScanOptions extends V0_2 implements zzfn {
  private static final MatrixScanOptions DEFAULT_INSTANCE;

  static {
    MatrixScanOptions matrixScanOptions = new MatrixScanOptions();
    DEFAULT_INSTANCE = matrixScanOptions;
    V0_2.f(MatrixScanOptions.class, matrixScanOptions);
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
          // Code 5 returns the generic V2_2 wrapping DEFAULT_INSTANCE, since no class-specific
          // builder is used.
          return new V2_2(DEFAULT_INSTANCE);
        }
        return new MatrixScanOptions();
      }
      MatrixScanOptions matrixScanOptions = DEFAULT_INSTANCE;
      // No fields means a null schema array is passed to E1_2.
      return new E1_2(matrixScanOptions, "", null);
    }
    return (byte) 1;
  }
}
