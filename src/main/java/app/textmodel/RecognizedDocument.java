/*
 * RecognizedDocument collects script_, language_, title_ and three o7_2 fields named pages_,
 * symbols_ and words_. Its g returns byte 1 for g(1, …) and an S7_2 over a seven-slot array for
 * g(3, …). Otherwise it returns a new instance, an ElementBuilder or the default.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.I4_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.R7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.S7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Y1_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.o7_2;

public final class RecognizedDocument extends h7_2
    implements J7_2 {


  private I4_2 script_;
  private Y1_2 language_;
  private int bitField0_;
  private static final RecognizedDocument DEFAULT_INSTANCE;
  private o7_2 pages_ =
      R7_2.zbe();

  private o7_2 symbols_ =
      R7_2.zbe();

  private String title_ = "";

  static {
    // words_ is declared below this block, yet new RecognizedDocument() still runs every instance
    // field initializer. The default instance therefore gets words_ set too, and moving the block
    // would not change that.
    RecognizedDocument recodo = new RecognizedDocument();
    DEFAULT_INSTANCE = recodo;
    h7_2.c(RecognizedDocument.class, recodo);
  }

  private o7_2 words_ =
      R7_2.zbe();

  // Message operation selected by method - 1.
  @Override
  public final Object g(int document, h7_2 instance) {

    switch (document - 1) {

      case 0: {
        byte b = (byte) 1;
        return b;
      }

      case 2: {
        String chain = "";
        Object[] listof = {chain, chain, chain, chain,
            chain, chain, chain};
        RecognizedDocument value = DEFAULT_INSTANCE;
        S7_2 info = new S7_2(value, chain, listof);

        return info;
      }

      case 3: {
        return new RecognizedDocument();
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
