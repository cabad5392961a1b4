package app.mlkit.encoding;

import static com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2.t;
import static com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2.v;

import m6.d_2;
import m6.e_2;
import m6.f_2;

public final class ErrorDetailEncoder implements e_2 {
   public static final ErrorDetailEncoder INSTANCE = new ErrorDetailEncoder();

   static {
      // Names are listed in this order: errorCode, isColdCall, imageInfo, detectorOptions.
      v(4, t(3, t(2, t(1, d_2.builder("errorCode"), "isColdCall"), "imageInfo"), "detectorOptions"));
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
