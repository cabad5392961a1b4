/*
 * Singleton ObjectEncoder tied to the field names errorCode and durationMs, which its static block
 * passes on once at class load. encode ends in an exception on every path.
 */
package app.mlkit.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DurationEncoder2 implements ObjectEncoder {
   public static final DurationEncoder2 INSTANCE = new DurationEncoder2();

   static {
      // The nested L7_2 calls receive the numbers 1 and 2 with the two names; the outer result is
      // discarded.
      com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2.v(2,
            com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2.t(1, FieldDescriptor.builder("errorCode"),
            "durationMs"));
   }

   @Override
   public final void encode(Object value, Object context) {
      // Only a null value reaches the context cast; every other value is rejected.
      if (value == null) {
         // A non-null context of another type fails this cast first.
         ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
         throw new NullPointerException();
      }
      throw new ClassCastException();
   }
}
