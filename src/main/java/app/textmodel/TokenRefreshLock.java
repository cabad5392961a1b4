/*
 * TokenRefreshLock carries label_, two o7_2 fields named values_ and points_, and a
 * timestampMicros_ long. Its g array puts Measurement.class at index 4 of six slots. TextPage in
 * turn names TokenRefreshLock.class in its own array.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.R7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.S7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.o7_2;

public final class TokenRefreshLock extends h7_2
    implements J7_2 {
  private String label_ = "";
  private o7_2 values_ =
      R7_2.zbe();
  private o7_2 points_ =
      R7_2.zbe();
  private int bitField0_;

  private long timestampMicros_;
  private static final TokenRefreshLock DEFAULT_INSTANCE;

  static {
    TokenRefreshLock lock = new TokenRefreshLock();
    DEFAULT_INSTANCE = lock;
    h7_2.c(TokenRefreshLock.class, lock);
  }

  // Message operation selected by method - 1.
  @Override
  public final Object g(int elementHeader, h7_2 instance) {

    // g(1, …) yields byte 1, and g(3, …) to g(6, …) give the S7_2, a new instance, a RecordBuilder
    // and the default. The empty default block drops out to the null return below.
    switch (elementHeader - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        String cs = "";
        Object[] note = {cs, cs, cs, cs, Measurement.class, cs};
        TokenRefreshLock cp = DEFAULT_INSTANCE;
        return new S7_2(cp, cs, note);
      }
      case 3: {
        return new TokenRefreshLock();
      }
      case 4: {
        return new RecordBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default: {
      }
    }
    return null;
  }
}
