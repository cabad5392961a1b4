/*
 * ResultGroup holds an Object payload_ and a bitField0_ that starts at 0. Its g array names
 * Box.class at index 2 and TimingProto.class at index 3.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.S7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2;

public final class ResultGroup extends h7_2
    implements J7_2 {

  private int bitField0_ = 0;

  private static final ResultGroup DEFAULT_INSTANCE;
  private Object payload_;

  static {
    ResultGroup r2 = new ResultGroup();
    DEFAULT_INSTANCE = r2;
    h7_2.c(ResultGroup.class, r2);
  }

  // Message operation selected by method - 1.
  @Override
  public final Object g(int method, h7_2 instance) {

    // g(1, …) yields byte 1, g(3, …) the S7_2, g(4, …) a new ResultGroup, g(5, …) an
    // ElementBuilder and g(6, …) the default. Every other argument falls past the switch to null.
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        String cs = "";
        Object[] ev = {cs, cs, Box.class, TimingProto.class};
        ResultGroup result = DEFAULT_INSTANCE;
        return new S7_2(result, cs, ev);
      }
      case 3: {
        return new ResultGroup();
      }
      case 4: {
        return new ElementBuilder(DEFAULT_INSTANCE);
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
