/*
 * TextBlock adds a parse entry point and getters to the usual g dispatch. parseFrom turns bytes
 * into a TextBlock through h7_2.j, using DEFAULT_INSTANCE and the given zbtp registry. The getters
 * then expose size_, text_ and lines_.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.R7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.S7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.o7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtp;

import java.util.List;

public final class TextBlock extends h7_2
    implements J7_2 {

  private int bitField0_;
  private String text_ = "";
  private int size_;
  private o7_2 lines_ =
      R7_2.zbe();
  private static final TextBlock DEFAULT_INSTANCE;

  public static TextBlock parseFrom(byte[] bytes, zbtp registry) {
    // The cast throws ClassCastException if h7_2.j returns anything other than a TextBlock.
    return (TextBlock) h7_2.j(DEFAULT_INSTANCE, bytes, registry);
  }

  static {
    TextBlock n0 = new TextBlock();
    DEFAULT_INSTANCE = n0;
    h7_2.c(TextBlock.class, n0);
  }

  // Message operation selected by method - 1.
  @Override
  public final Object g(int contentZeroSize, h7_2 instance) {

    switch (contentZeroSize - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        String cs = "";
        // LabelMessage.class sits in the last of the five slots.
        Object[] arr = {cs, cs, cs, cs, LabelMessage.class};
        TextBlock tb = DEFAULT_INSTANCE;
        return new S7_2(tb, cs, arr);
      }
      case 3: {
        return new TextBlock();
      }
      case 4: {
        return new ElementBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default: {
        return null;
      }
    }
  }

  public final int getSize() {
    return this.size_;
  }

  public final String getText() {
    return this.text_;
  }

  /**
   * This returns the stored o7_2 object itself with no copy, so the caller sees the same instance
   * the message holds.
   */
  public final List getLinesList() {
    return this.lines_;
  }
}
