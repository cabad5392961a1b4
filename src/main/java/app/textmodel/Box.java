/*
 * Box holds an id_ long and a coordinates_ field. Its g method turns its first argument minus one
 * into an init byte, an S7_2 built over the default instance, a new Box, a RecordBuilder, or
 * DEFAULT_INSTANCE itself.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.R7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.S7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.o7_2;

public final class Box extends h7_2
    implements J7_2 {
  private int bitField0_;
  private static final Box DEFAULT_INSTANCE;
  private o7_2 coordinates_ =
      R7_2.zbe();
  private long id_;

  static {
    Box bb = new Box();
    DEFAULT_INSTANCE = bb;
    h7_2.c(Box.class, bb);
  }

  // Message operation selected by method - 1.
  @Override
  public final Object g(int keyCode, h7_2 instance) {

    // g(1, …) gives byte 1 whatever the fields hold. g(2, …) maps to case 1, which has no branch,
    // so it reaches default and returns null, as does any argument above 6.
    switch (keyCode - 1) {
      case 0: {
        byte b = (byte) 1;
        return b;
      }
      case 2: {
        String cs = "";
        Object[] arr = {cs, cs, cs};
        Box box = DEFAULT_INSTANCE;
        return new S7_2(box, cs, arr);
      }
      case 3: {
        return new Box();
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
