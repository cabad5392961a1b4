package app.mlkit.encoding;

import static com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2.t;
import static com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2.v;

import m6.d_2;
import m6.e_2;
import m6.f_2;

public final class StageEncoder implements e_2 {
   /**
    * Single shared instance, assigned before the static block below runs.
    */
   public static final StageEncoder INSTANCE = new StageEncoder();

   static {
      // Two names, in this order: stageId, then device.
      v(2, t(1, d_2.builder("stageId"), "device"));
   }

   public final void encode(Object obj, Object obj2) {
      if (obj == null) {
         f_2 objectEncoderContext = (f_2)obj2;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
