/*
 * Singleton ObjectEncoder tied to the single field name errorCode, passed on once in its static
 * block. encode ends in an exception on every path.
 */
package app.mlkit.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder4 implements ObjectEncoder {
   public static final ErrorCodeEncoder4 INSTANCE = new ErrorCodeEncoder4();

   static {
      // Called with the number 1 and the errorCode descriptor; the result is not stored.
      com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2.v(1, FieldDescriptor.builder("errorCode"));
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
