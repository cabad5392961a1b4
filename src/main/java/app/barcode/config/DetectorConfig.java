/*
 * Holds detector parameters with fixed non-zero defaults, a region value of type zzdf and an
 * optional nested ScaleOptionsList. DetectorConfigBuilder drives the two static setters. Each
 * setter null-checks its argument, stores it and ORs a presence bit. The overridden j serves the
 * same numeric request codes as the other messages in this package.
 */
package app.barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.E1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;

public final class DetectorConfig extends V0_2 implements zzfn {
  private static final DetectorConfig DEFAULT_INSTANCE;
  private int limit;
  private float threshold;
  private float margin;
  private int mode;
  private int imageSize;
  private int threads;
  private int level;
  private String name;
  private zzdf roi;
  private ScaleOptionsList scaleList;
  private d2_2 details;
  /**
   * Bit 2 records that roi was set and bit 32 that scaleList was set; setters only add bits.
   */
  private int presenceBits;

  static {
    DetectorConfig detectorConfig = new DetectorConfig();
    DEFAULT_INSTANCE = detectorConfig;
    V0_2.f(DetectorConfig.class, detectorConfig);
  }

  /**
   * DEFAULT_INSTANCE is built by this constructor, so it too starts with limit 10, threshold 0.5f,
   * margin 0.05f, mode 1, imageSize 320, threads 4, level 2, an empty name and zzdf.zzb as roi.
   * scaleList and details are left null.
   */
  public DetectorConfig() {
    zzdf empty = zzdf.zzb;
    this.name = "";
    this.roi = empty;
    this.limit = 10;
    this.threshold = 0.5f;
    this.margin = 0.05f;
    this.mode = 1;
    this.imageSize = 320;
    this.threads = 4;
    this.level = 2;
  }

  public static void setScaleList(DetectorConfig detectorConfig, ScaleOptionsList scaleOptionsList) {
    // A null list throws NullPointerException here, before scaleList or presenceBits is touched.
    scaleOptionsList.getClass();
    detectorConfig.scaleList = scaleOptionsList;
    detectorConfig.presenceBits |= 32;
  }

  public static void setRoi(DetectorConfig detectorConfig, zzdf roi) {
    roi.getClass();
    // Here the bit is set before the field is assigned, but the getClass() check above still runs
    // first, so a null roi changes nothing.
    detectorConfig.presenceBits |= 2;
    detectorConfig.roi = roi;
  }

  public static DetectorConfigBuilder newBuilder() {
    return (DetectorConfigBuilder) DEFAULT_INSTANCE.b();
  }

  // Returns the initialization flag, schema info, a new instance, a builder or the default instance by code.
  @Override
  public final Object j(int i, V0_2 message) {
    // After the shift by one, request 5 builds a DetectorConfigBuilder around DEFAULT_INSTANCE and
    // request 4 builds a fresh instance with the constructor defaults.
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
          return new DetectorConfigBuilder(DEFAULT_INSTANCE);
        }
        return new DetectorConfig();
      }
      // The schema array has twelve string entries and is handed with DEFAULT_INSTANCE to E1_2.
      Object[] objArr = {"", "", "", "", "", "", "", "", "", "", "", ""};
      DetectorConfig detectorConfig = DEFAULT_INSTANCE;
      return new E1_2(detectorConfig, "", objArr);
    }
    return (byte) 1;
  }
}
