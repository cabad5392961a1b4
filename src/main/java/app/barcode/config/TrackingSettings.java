/*
 * Holds tracking parameters: four float thresholds, two string labels, a mode and two zzdf bounds
 * values. TrackingSettingsBuilder sets only the bounds, through static setters that null-check the
 * value, OR a presence bit and store it. Other fields keep their constructor defaults.
 * BarcodeScanOptions holds an instance of this class as its trackingSettings.
 */
package app.barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.E1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;

public final class TrackingSettings extends V0_2 implements zzfn {
  private static final TrackingSettings DEFAULT_INSTANCE;
  private float firstThreshold;
  private float secondThreshold;
  /**
   * Initialized at declaration, before the constructor body runs; secondaryLabel gets its empty
   * value in the constructor instead.
   */
  private String primaryLabel = "";
  private String secondaryLabel;
  private int mode;
  private float thirdThreshold;
  private float fourthThreshold;
  private zzdf primaryBounds;
  private zzdf secondaryBounds;
  /**
   * Bit 2 records primaryBounds and bit 8 records secondaryBounds; no setter here sets any other
   * bit.
   */
  private int presenceBits;

  static {
    TrackingSettings instance = new TrackingSettings();
    DEFAULT_INSTANCE = instance;
    V0_2.f(TrackingSettings.class, instance);
  }

  /**
   * DEFAULT_INSTANCE is built by this constructor, so it holds thresholds 0.25f, 0.25f, 0.5f and
   * 0.85f, mode 1 and zzdf.zzb for both bounds.
   */
  public TrackingSettings() {
    zzdf empty = zzdf.zzb;
    this.primaryBounds = empty;
    this.secondaryLabel = "";
    this.secondaryBounds = empty;
    this.firstThreshold = 0.25f;
    this.secondThreshold = 0.25f;
    this.thirdThreshold = 0.5f;
    this.fourthThreshold = 0.85f;
    this.mode = 1;
  }

  public static void setPrimaryBounds(TrackingSettings trackingSettings, zzdf bounds) {
    // A null value throws NullPointerException before presenceBits is changed, so the bit is never
    // set without a stored value.
    bounds.getClass();
    trackingSettings.presenceBits |= 2;
    trackingSettings.primaryBounds = bounds;
  }

  public static void setSecondaryBounds(TrackingSettings trackingSettings, zzdf bounds) {
    // The same guard applies to the secondary bounds: the bit is set only after the null check
    // passes.
    bounds.getClass();
    trackingSettings.presenceBits |= 8;
    trackingSettings.secondaryBounds = bounds;
  }

  public static TrackingSettingsBuilder newBuilder() {
    return (TrackingSettingsBuilder) DEFAULT_INSTANCE.b();
  }

  // Returns the initialization flag, schema info, a new instance, a builder or the default instance by code.
  @Override
  public final Object j(int i, V0_2 message) {
    // Request 5, shifted to 4, gives a TrackingSettingsBuilder around DEFAULT_INSTANCE, and
    // request 4 gives a fresh instance with the constructor defaults.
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
          return new TrackingSettingsBuilder(DEFAULT_INSTANCE);
        }
        return new TrackingSettings();
      }
      // The schema array holds ten string entries.
      Object[] objArr = {"", "", "", "", "", "", "", "", "", ""};
      TrackingSettings instance = DEFAULT_INSTANCE;
      return new E1_2(instance, "", objArr);
    }
    return (byte) 1;
  }
}
