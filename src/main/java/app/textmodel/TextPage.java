/*
 * TextPage holds only an o7_2 blocks_ field. Its g array pairs one string slot with
 * TokenRefreshLock.class. Otherwise g returns byte 1, a new TextPage, a RecordBuilder or
 * DEFAULT_INSTANCE.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.R7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.S7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.o7_2;

public final class TextPage extends h7_2
    implements J7_2 {

  private o7_2 blocks_ =
      R7_2.zbe();
  private static final TextPage DEFAULT_INSTANCE;

  static {
    // DEFAULT_INSTANCE is assigned before h7_2.c runs, so the same object is both stored and
    // passed.
    TextPage page = new TextPage();
    DEFAULT_INSTANCE = page;
    h7_2.c(TextPage.class, page);
  }

  // Message operation selected by method - 1.
  @Override
  public final Object g(int element, h7_2 instance) {

    // g(2, …) and any argument outside 1 to 6 take the default branch and return null.
    switch (element - 1) {

      case 0: {
        byte b2 = (byte) 1;
        return b2;
      }

      case 2: {
        String text = "";
        Object[] argss = {text, TokenRefreshLock.class};
        TextPage tp = DEFAULT_INSTANCE;
        return new S7_2(tp, text, argss);
      }

      case 3: {
        return new TextPage();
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
