/*
 * FrameBuilder wraps a Flags message handed to the c7_2 constructor. Its only setter reads that
 * message from field b, passes it to Flags.markSet, and returns this for chaining, whatever idx
 * holds.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.c7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2;

/**
 * Flags builder.
 */
public final class FrameBuilder extends c7_2
    implements J7_2 {
  public FrameBuilder(h7_2 context) {
    super(context);
  }

  public final FrameBuilder setEnabled(int idx) {
    this.a();
    Flags flag = (Flags) this.b;
    Flags.markSet(flag);
    return this;
  }


}
