/*
 * Singleton ObjectEncoder from the Firebase encoders library; its class initializer hands a
 * FieldDescriptor builder named "options" to v together with the number 1.
 */
package app.mlkit.encoding;

import static com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2.v;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class OptionsEncoder2 implements ObjectEncoder {
   /**
    * The static block runs once, on first initialization of the class.
    */
   public static final OptionsEncoder2 INSTANCE = new OptionsEncoder2();

   static {
      v(1, FieldDescriptor.builder("options"));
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
