/*
 * WordList holds a single o7_2 words_ field. g returns byte 1 for g(1, …) and an S7_2 over a
 * two-slot array naming Paragraph.class for g(3, …). It returns a new WordList for 4, an
 * ElementBuilder for 5 and DEFAULT_INSTANCE for 6.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.R7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.S7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.o7_2;

public final class WordList extends h7_2
    implements J7_2 {

  private static final WordList DEFAULT_INSTANCE;

  private o7_2 words_ =
      R7_2.zbe();

  static {
    WordList nb = new WordList();
    DEFAULT_INSTANCE = nb;
    h7_2.c(WordList.class, nb);
  }

  // Message operation selected by method - 1.
  @Override
  public final Object g(int record, h7_2 instance) {

    // g(2, …) maps to case 1, which has no branch, so it returns null like any argument outside 1
    // to 6.
    switch (record - 1) {
      case 0: {
        byte initialized = (byte) 1;
        return initialized;
      }
      case 2: {
        String seq = "";
        Object[] obj = {seq, Paragraph.class};
        WordList n0 = DEFAULT_INSTANCE;
        return new S7_2(n0, seq, obj);
      }
      case 3: {
        return new WordList();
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
}
