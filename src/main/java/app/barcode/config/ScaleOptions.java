/*
 * Holds one scale entry: two float lists of horizontal and vertical ratios plus width and height
 * integers. ScaleOptionsBuilder calls the static setters, which write fields and presence bits.
 * The add methods may swap in a new list before adding a value. Entries of this type are collected
 * by ScaleOptionsList.
 */
package app.barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.E1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.O0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzem;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ScaleOptions extends V0_2 implements zzfn {
  private static final ScaleOptions DEFAULT_INSTANCE;
  private zzem horizontalRatios;
  private zzem verticalRatios;
  private int width;
  private int height;
  private int secondaryWidth;
  private int secondaryHeight;
  /**
   * Bit 1 records width and bit 2 records height; the ratio lists are not tracked here.
   */
  private int presenceBits;

  static {
    ScaleOptions scaleOptions = new ScaleOptions();
    DEFAULT_INSTANCE = scaleOptions;
    V0_2.f(ScaleOptions.class, scaleOptions);
  }

  /**
   * Both lists start from O0_2.zzf(); the add methods may replace them later.
   */
  public ScaleOptions() {
    this.horizontalRatios = O0_2.zzf();
    this.verticalRatios = O0_2.zzf();
  }

  public static void setHeight(ScaleOptions scaleOptions, int i) {
    // The bit is ORed in before the value is written; a height of 0 still sets bit 2.
    scaleOptions.presenceBits |= 2;
    scaleOptions.height = i;
  }

  public static void addHorizontalRatio(ScaleOptions scaleOptions, float f) {
    zzem ratios = scaleOptions.horizontalRatios;
    // When zzc() reports false, the list is replaced by zzg_2 with a size argument. That argument
    // is 10 for an empty list and double the current size otherwise, for example 4 becomes 8.
    if (!((n0_2) ratios).zzc()) {
      int size = ratios.size();
      // The field is read again on the next line rather than using the local variable, so the
      // value goes into whichever list the field now holds.
      scaleOptions.horizontalRatios = ((O0_2) ratios).zzg_2(size == 0 ? 10 : size + size);
    }
    ((O0_2) scaleOptions.horizontalRatios).zzh(f);
  }

  public static void addVerticalRatio(ScaleOptions scaleOptions, float f) {
    zzem ratios = scaleOptions.verticalRatios;
    // Same replacement rule as for horizontal ratios, with 10 for an empty list and double the
    // size otherwise, for example 3 becomes 6. After that the float goes to the list the field now
    // holds.
    if (!((n0_2) ratios).zzc()) {
      int size = ratios.size();
      scaleOptions.verticalRatios = ((O0_2) ratios).zzg_2(size == 0 ? 10 : size + size);
    }
    ((O0_2) scaleOptions.verticalRatios).zzh(f);
  }

  public static void setWidth(ScaleOptions scaleOptions, int i) {
    // Bit 1 is set even when the width passed is 0.
    scaleOptions.presenceBits |= 1;
    scaleOptions.width = i;
  }

  public static ScaleOptionsBuilder newBuilder() {
    return (ScaleOptionsBuilder) DEFAULT_INSTANCE.b();
  }

  // Returns the initialization flag, schema info, a new instance, a builder or the default instance by code.
  @Override
  public final Object j(int i, V0_2 message) {
    // Requests 4, 5 and 6 (shifted to 3, 4 and 5) give a new ScaleOptions, a ScaleOptionsBuilder
    // and DEFAULT_INSTANCE respectively.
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
          return new ScaleOptionsBuilder(DEFAULT_INSTANCE);
        }
        return new ScaleOptions();
      }
      // The schema array has seven string entries.
      Object[] objArr = {"", "", "", "", "", "", ""};
      ScaleOptions scaleOptions = DEFAULT_INSTANCE;
      return new E1_2(scaleOptions, "", objArr);
    }
    return (byte) 1;
  }
}
