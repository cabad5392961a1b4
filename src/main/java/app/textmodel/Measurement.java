/*
 * Measurement carries startTime_, endTime_ and duration_ longs plus a float confidence_. Its g
 * returns a constant byte 1 for g(1, …) and an S7_2 over a five-slot array for g(3, …). Otherwise
 * it returns a new Measurement, a RecordBuilder or the default instance.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.S7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2;

public final class Measurement extends h7_2
    implements J7_2 {

  private int bitField0_;
  private long startTime_;
  private long endTime_;
  private long duration_;
  private float confidence_;
  private static final Measurement DEFAULT_INSTANCE;

  static {
    // The static block builds this object once, and h7_2.c receives the same object that is stored
    // in DEFAULT_INSTANCE.
    Measurement deInstance = new Measurement();
    DEFAULT_INSTANCE = deInstance;
    h7_2.c(Measurement.class, deInstance);
  }

  // Message operation selected by method - 1.
  @Override
  public final Object g(int protox, h7_2 instance) {

    // g(2, …) and any argument above 6 fall to default and return null.
    switch (protox - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        String seq = "";
        Object[] field1 = new Object[]{seq, seq, seq, seq, seq};
        Measurement measurement = DEFAULT_INSTANCE;
        return new S7_2(measurement, seq, field1);
      }
      case 3: {
        return new Measurement();
      }
      case 4: {
        return new RecordBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default: {
        return null;
      }
    }
  }
}
