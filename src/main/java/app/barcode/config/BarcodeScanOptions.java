/*
 * Holds the top-level barcode scan configuration: a nested DetectorConfig, a TrackingSettings and
 * a ScanStrategyGroup. Callers get a BarcodeScanOptionsBuilder from newBuilder. Its setters call
 * the static setters here on the message the builder wraps. Those setters store the nested message
 * and record it in presenceBits. The overridden j answers numeric request codes with the flag,
 * schema, a new instance, a builder or the shared DEFAULT_INSTANCE.
 */
package app.barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.E1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeScanOptions extends V0_2 implements zzfn {
  private static final BarcodeScanOptions DEFAULT_INSTANCE;
  private DetectorConfig detectorConfig;
  private TrackingSettings trackingSettings;
  private ScanStrategyGroup scanStrategyGroup;
  /**
   * Bit 1 marks detectorConfig as set and bit 2 marks trackingSettings. Each setter only ORs its
   * bit in, and nothing here clears a bit, so setting a field twice leaves the same bits.
   */
  private int presenceBits;

  static {
    BarcodeScanOptions instance = new BarcodeScanOptions();
    // DEFAULT_INSTANCE is assigned before the instance is passed to V0_2.f, so the field is
    // already set for any code that call reaches.
    DEFAULT_INSTANCE = instance;
    V0_2.f(BarcodeScanOptions.class, instance);
  }

  public static void setDetectorConfig(BarcodeScanOptions barcodeScanOptions, DetectorConfig detectorConfig) {
    // getClass() throws NullPointerException on a null argument before any field is written, so a
    // failed call leaves both the field and presenceBits unchanged.
    detectorConfig.getClass();
    barcodeScanOptions.detectorConfig = detectorConfig;
    barcodeScanOptions.presenceBits |= 1;
  }

  public static void setTrackingSettings(BarcodeScanOptions barcodeScanOptions, TrackingSettings trackingSettings) {
    trackingSettings.getClass();
    barcodeScanOptions.trackingSettings = trackingSettings;
    barcodeScanOptions.presenceBits |= 2;
  }

  public static BarcodeScanOptionsBuilder newBuilder() {
    // Reads DEFAULT_INSTANCE, which the static block has set, since class initialization completes
    // before a static method runs.
    return (BarcodeScanOptionsBuilder) DEFAULT_INSTANCE.b();
  }

  // Returns the initialization flag, schema info, a new instance, a builder or the default instance by code.
  @Override
  public final Object j(int i, V0_2 message) {
    // Codes are shifted down by one before dispatch. Code 1 gives the byte 1, 3 the E1_2 schema, 4
    // a new empty instance, 5 a fresh builder and 6 DEFAULT_INSTANCE; 2 and any other value return
    // null.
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
          return new BarcodeScanOptionsBuilder(DEFAULT_INSTANCE);
        }
        return new BarcodeScanOptions();
      }
      Object[] objArr = {"", "", "", ""};
      BarcodeScanOptions instance = DEFAULT_INSTANCE;
      return new E1_2(instance, "", objArr);
    }
    return (byte) 1;
  }
}
