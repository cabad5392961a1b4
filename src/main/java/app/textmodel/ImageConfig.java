/*
 * ImageConfig holds region, width, size, meta and format fields. Unlike the constant-byte
 * messages, its g answers g(1, …) from memoizedIsInitialized, and every argument that reaches
 * default rewrites that byte from whether instance is null.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.B0_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.E2_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.L3_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.S7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2;

public final class ImageConfig extends h7_2
    implements J7_2 {

  private int bitField0_;
  private E2_2 region_;
  private int width_;
  private L3_2 size_;
  private BlockProto meta_;
  private B0_2 format_;
  private static final ImageConfig DEFAULT_INSTANCE;
  /**
   * Starts at 2, a value the default branch never writes, so g(1, …) returns 2 until some default
   * call stores 0 or 1.
   */
  private byte memoizedIsInitialized = 2;

  static {
    ImageConfig config = new ImageConfig();
    DEFAULT_INSTANCE = config;
    h7_2.c(ImageConfig.class, config);
  }

  // Message operation selected by method - 1.
  @Override
  public final Object g(int subject, h7_2 instance) {

    switch (subject - 1) {
      case 0: {
        byte result = memoizedIsInitialized;
        return result;
      }
      case 2: {
        String cs = "";
        IntRangeCheck in = IntRangeCheck.INSTANCE;
        // The array has seven slots, with IntRangeCheck.INSTANCE at index 4, so that check passes
        // only 0, 1 and 2.
        Object[] match = new Object[]{cs, cs, cs, cs, in, cs, cs};
        ImageConfig ic = DEFAULT_INSTANCE;
        return new S7_2(ic, cs, match);
      }
      case 3: {
        return new ImageConfig();
      }
      case 4: {
        return new ElementBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default: {
        byte e = 1;
        // Example: g(7, null) stores 0 and g(2, msg) stores 1; both return null.
        if (instance == null) {
          e = 0;
        }
        memoizedIsInitialized = e;
        return null;
      }
    }
  }

}
