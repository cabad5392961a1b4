/*
 * Singleton ObjectEncoder tied to four field names: errorCode, imageInfo, isColdCall and params.
 * Its static block runs once when the class loads, and encode ends in an exception on every path.
 */
package app.mlkit.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectionParamsEncoder implements ObjectEncoder {
   public static final DetectionParamsEncoder INSTANCE = new DetectionParamsEncoder();

   static {
      // The nested L7_2 calls receive the numbers 1 to 4 and the four names; nothing keeps the
      // outermost result.
      com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2.v(4,
            com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2.t(3,
            com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2.t(2,
            com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2.t(1, FieldDescriptor.builder("errorCode"),
            "imageInfo"), "isColdCall"), "params"));
   }

   @Override
   public final void encode(Object value, Object context) {
      // Only a null value reaches the context cast; every other value is rejected.
      if (value == null) {
         // A non-null context that is not an ObjectEncoderContext throws ClassCastException here
         // first.
         ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
         throw new NullPointerException();
      }
      throw new ClassCastException();
   }
}
