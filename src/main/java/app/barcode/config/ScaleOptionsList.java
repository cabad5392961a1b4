/*
 * Holds an ordered list of ScaleOptions entries. ScaleListBuilder adds them one at a time through
 * the static addScale, which null-checks the entry and may replace the list before adding.
 * DetectorConfig stores an instance of this class as its scaleList. The overridden j answers the
 * same numeric request codes as the other messages here.
 */
package app.barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.D1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.E1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ScaleOptionsList extends V0_2 implements zzfn {
  private static final ScaleOptionsList DEFAULT_INSTANCE;
  private zzeo scales;

  static {
    ScaleOptionsList scaleOptionsList = new ScaleOptionsList();
    DEFAULT_INSTANCE = scaleOptionsList;
    V0_2.f(ScaleOptionsList.class, scaleOptionsList);
  }

  public ScaleOptionsList() {
    // The list starts from D1_2.zze(); addScale may replace it later.
    this.scales = D1_2.zze();
  }

  public static void addScale(ScaleOptionsList scaleOptionsList, ScaleOptions scaleOptions) {
    // A null entry throws NullPointerException before the list is read or replaced.
    scaleOptions.getClass();
    zzeo scales = scaleOptionsList.scales;
    // When zzc() reports false, zzd swaps in a list sized 10 for an empty list or double the
    // current size, for example 5 becomes 10.
    if (!((n0_2) scales).zzc()) {
      int size = scales.size();
      scaleOptionsList.scales = ((n0_2) scales).zzd(size == 0 ? 10 : size + size);
    }
    // Reads the field again after the possible swap, so the entry goes into the current list.
    // Duplicates are not checked, so adding the same ScaleOptions twice stores it twice.
    scaleOptionsList.scales.add(scaleOptions);
  }

  public static ScaleListBuilder newBuilder() {
    return (ScaleListBuilder) DEFAULT_INSTANCE.b();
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
          return new ScaleListBuilder(DEFAULT_INSTANCE);
        }
        return new ScaleOptionsList();
      }
      // The schema pairs its single string entry with ScaleOptions.class, the element type of
      // scales.
      Object[] objArr = {"", ScaleOptions.class};
      ScaleOptionsList scaleOptionsList = DEFAULT_INSTANCE;
      return new E1_2(scaleOptionsList, "", objArr);
    }
    return (byte) 1;
  }
}
