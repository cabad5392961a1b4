/*
 * Flags keeps a boolean active_ and an int level_ that starts at 1. newBuilder obtains a
 * FrameBuilder through the default instance, and FrameBuilder.setEnabled calls markSet to write
 * level_ and raise bit 0 of bitField0.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.S7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2;

public final class Flags extends h7_2
    implements J7_2 {
  private int bitField0;
  private boolean active_;
  private int level_ = 1;
  private static final Flags DEFAULT_INSTANCE;


  public static FrameBuilder newBuilder() {
    // The cast throws ClassCastException unless h() returns a FrameBuilder, which is the type g
    // creates for g(5, …).
    return (FrameBuilder) DEFAULT_INSTANCE.h();
  }

  static {
    Flags flags = new Flags();
    DEFAULT_INSTANCE = flags;
    h7_2.c(Flags.class, flags);
  }

  // Message operation selected by method - 1.
  @Override
  public final Object g(int prev, h7_2 instance) {

    switch (prev - 1) {
      case 0: {
        byte rule = (byte) 1;
        return rule;
      }
      case 2: {
        String csq = "";
        Object[] objs = {csq, csq, LevelVerifier.INSTANCE, csq};
        Flags flags = DEFAULT_INSTANCE;
        return new S7_2(flags, csq, objs);
      }
      case 3: {
        return new Flags();
      }
      case 4: {
        return new FrameBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default: {
        return null;
      }
    }
  }

  public static void markSet(Flags kv) {
    kv.level_ = 1;
    // OR-ing in 1 makes repeat calls harmless: a bitField0 of 0 becomes 1, 6 becomes 7, and 1
    // stays 1.
    kv.bitField0 |= 1;
  }
}
