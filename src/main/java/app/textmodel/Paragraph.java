/*
 * Paragraph stores text_, an o7_2 lines_ field and an isRotated_ flag. WordList names
 * Paragraph.class in its own array. For g(5, …), this class returns an ElementBuilder rather than
 * a RecordBuilder.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.R7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.S7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.o7_2;

public final class Paragraph extends h7_2
    implements J7_2 {

  private int bitField0_;
  private static final Paragraph DEFAULT_INSTANCE;
  private String text_ = "";
  private o7_2 lines_ =
      R7_2.zbe();
  private boolean isRotated_;

  static {
    Paragraph cp = new Paragraph();
    DEFAULT_INSTANCE = cp;
    h7_2.c(Paragraph.class, cp);
  }

  // Message operation selected by method - 1.
  @Override
  public final Object g(int elem, h7_2 instance) {

    // g(1, …) yields byte 1 whatever the fields hold. g(2, …) and arguments above 6 reach default
    // and return null.
    switch (elem - 1) {

      case 0: {
        return (byte) 1;
      }

      case 2: {
        String seq = "";
        Object[] stem = {seq, seq, seq, seq};
        Paragraph key = DEFAULT_INSTANCE;
        return new S7_2(key, seq, stem);
      }

      case 3: {
        return new Paragraph();
      }

      case 4: {
        return new ElementBuilder(DEFAULT_INSTANCE);
      }

      case 5: {
        return DEFAULT_INSTANCE;
      }

      default:
        return null;
    }
  }
}
