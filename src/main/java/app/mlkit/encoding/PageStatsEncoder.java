/*
 * Singleton ObjectEncoder from the Firebase encoders library; its class initializer starts a
 * FieldDescriptor builder named "durationMs" and passes it through t and v together with the names
 * "errorCode", "options" and "pageCount" and the numbers 1 to 4.
 */
package app.mlkit.encoding;

import static com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2.t;
import static com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2.v;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class PageStatsEncoder implements ObjectEncoder {
   /**
    * The static block runs once, on first initialization of the class.
    */
   public static final PageStatsEncoder INSTANCE = new PageStatsEncoder();

   static {
      v(4, t(3, t(2, t(1, FieldDescriptor.builder("durationMs"), "errorCode"), "options"), "pageCount"));
   }

   public final void encode(Object obj, Object obj2) {
      if (obj == null) {
         ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)obj2;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
