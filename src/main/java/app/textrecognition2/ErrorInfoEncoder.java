package app.textrecognition2;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Holds no state, so the shared INSTANCE serves every caller.
 */
public final class ErrorInfoEncoder implements ObjectEncoder {
   public static final ErrorInfoEncoder INSTANCE = new ErrorInfoEncoder();

   static {
      // The field descriptors are built but not kept.
      L7_2.B(2, L7_2.z(1, FieldDescriptor.builder("deviceInfos"), "errorInfo"));
   }

   @Override
   public final void encode(Object object, Object object2) {
      // No value can be encoded: null ends in a NullPointerException, anything else in a ClassCastException.
      if (object == null) {
         // This cast runs before the throw, so with a null value a second argument of another type
         // raises ClassCastException instead.
         ObjectEncoderContext dataEncoderContext = (ObjectEncoderContext)object2;
         throw null;
      }
      throw new ClassCastException();
   }
}
