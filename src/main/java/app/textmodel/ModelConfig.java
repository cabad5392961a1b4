/*
 * ModelConfig mixes numeric, boolean and nested fields with an Object value_. Its g reports
 * initialization from memoizedIsInitialized and lists B0_2 and r2 classes in a seventeen-slot
 * array. It also builds new instances and RecordBuilders from the shared default.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.B0_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J3_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.S7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.c2_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.p3_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.r2;

public final class ModelConfig extends h7_2
    implements J7_2 {
  private int bitField0_;
  private Object value_;
  private int version_ = 0;
  private float threshold_;
  private boolean debug_;
  private float scale_;
  private boolean verbose_;
  private int size_;
  private boolean strict_;
  /**
   * mode_ starts at -1 and version_ at 0 in every new instance, DEFAULT_INSTANCE included.
   */
  private int mode_ = -1;
  private boolean enabled_;
  private boolean flag_;
  private J3_2 item_;
  private p3_2 options_;
  private c2_2 extra_;
  private byte memoizedIsInitialized = 2;

  private static final ModelConfig DEFAULT_INSTANCE;

  static {
    ModelConfig defaultInstance = new ModelConfig();
    DEFAULT_INSTANCE = defaultInstance;
    h7_2.c(ModelConfig.class, defaultInstance);
  }

  // Message operation selected by method - 1.
  @Override
  public final Object g(int method, h7_2 instance) {

    switch (method - 1) {
      case 0:
        // The byte is boxed as a Byte. A fresh ModelConfig answers 2 until a default-branch call
        // stores 0 or 1.
        return memoizedIsInitialized;
      case 2: {
        // B0_2.class sits at index 3, and r2.class at index 16, the last slot.
        Object[] put = {"", "", "", B0_2.class, "", "",
            "", "", "", "", "", "",
            "", "", "", "", r2.class};
        ModelConfig cp = DEFAULT_INSTANCE;
        return new S7_2(cp, "", put);
      }
      case 3: {
        return new ModelConfig();
      }
      case 4: {
        return new RecordBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default: {
        // Example: g(2, null) maps to case 1, misses every branch and stores 0, while g(7, other)
        // stores 1.
        memoizedIsInitialized = instance == null ? (byte) 0 : (byte) 1;
        return null;
      }
    }
  }

}
