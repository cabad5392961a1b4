package app.mlkit.encoding;

import static com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2.v;

import m6.d_2;
import m6.e_2;
import m6.f_2;

public final class ErrorCodeEncoder3 implements e_2 {
   /**
    * Single shared instance, assigned before the static block runs.
    */
   public static final ErrorCodeEncoder3 INSTANCE = new ErrorCodeEncoder3();

   static {
      // Registers only the one name, "errorCode".
      v(1, d_2.builder("errorCode"));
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
