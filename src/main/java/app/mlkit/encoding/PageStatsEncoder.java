package app.mlkit.encoding;

import static com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2.t;
import static com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2.v;

import m6.d_2;
import m6.e_2;
import m6.f_2;

/**
 * Static initializers run in textual order, so INSTANCE is assigned before the static block below
 * runs.
 */
public final class PageStatsEncoder implements e_2 {
   public static final PageStatsEncoder INSTANCE = new PageStatsEncoder();

   static {
      // The name list here is identical to DurationEncoder's. Keep the two in step if either
      // changes.
      v(4, t(3, t(2, t(1, d_2.builder("durationMs"), "errorCode"), "options"), "pageCount"));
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
