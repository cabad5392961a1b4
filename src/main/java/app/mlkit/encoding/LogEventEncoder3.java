package app.mlkit.encoding;

import static com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2.t;
import static com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2.v;

import m6.d_2;
import m6.e_2;
import m6.f_2;

public final class LogEventEncoder3 implements e_2 {
   public static final LogEventEncoder3 INSTANCE = new LogEventEncoder3();

   static {
      v(3, t(2, t(1, d_2.builder("logEventKey"), "eventCount"), "inferenceDurationStats"));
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
