/*
 * Singleton ObjectEncoder from the Firebase encoders library; its class initializer starts a
 * FieldDescriptor builder named "stageId" and passes it through t and v together with the name
 * "device" and the numbers 1 and 2.
 */
package app.mlkit.encoding;

import static com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2.t;
import static com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2.v;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class StageEncoder implements ObjectEncoder {
   /**
    * The static block runs once, on first initialization of the class.
    */
   public static final StageEncoder INSTANCE = new StageEncoder();

   static {
      v(2, t(1, FieldDescriptor.builder("stageId"), "device"));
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
