/*
 * TextFeature keeps an Object value_ and an o7_2 tags_ field. Like ImageConfig and ModelConfig, it
 * answers g(1, …) from memoizedIsInitialized and lets the default branch rewrite that byte.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.R7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.S7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Z_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.o7_2;

public final class TextFeature extends h7_2
    implements J7_2 {


  private static final TextFeature DEFAULT_INSTANCE;
  private Object value_;
  private int bitField0_ = 0;

  /**
   * A value of 2 means no default-branch call has run on this instance yet; those calls store only
   * 0 or 1.
   */
  private byte memoizedIsInitialized = 2;

  private o7_2 tags_ =
      R7_2.zbe();

  static {
    TextFeature textFeature = new TextFeature();
    DEFAULT_INSTANCE = textFeature;
    h7_2.c(TextFeature.class, textFeature);
  }

  // Message operation selected by method - 1.
  @Override
  public final Object g(int method, h7_2 instance) {

    switch (method - 1) {

      case 0: {
        return memoizedIsInitialized;
      }

      case 2: {
        String v = "";
        // The array has four slots, with Z_2.class last at index 3.
        Object[] obja = {v, v,
            v, Z_2.class};
        TextFeature inst = DEFAULT_INSTANCE;
        return new S7_2(inst, v, obja);
      }

      case 3: {
        return new TextFeature();
      }

      case 4: {
        return new RecordBuilder(DEFAULT_INSTANCE);
      }

      case 5: {
        return DEFAULT_INSTANCE;
      }

      default: {
        byte aByte = 1;
        // Example: g(2, null) reaches default and stores 0, while g(7, someMessage) stores 1; both
        // return null.
        if (instance == null) {
          aByte = 0;
        }
        this.memoizedIsInitialized = aByte;
        return null;
      }
    }
  }

}
