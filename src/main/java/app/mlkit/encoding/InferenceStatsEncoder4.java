/*
 * Singleton ObjectEncoder tied to three field names: logEventKey, eventCount and
 * inferenceDurationStats. The static block passes them on once at class load, and encode ends in
 * an exception on every path.
 */
package app.mlkit.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder4 implements ObjectEncoder {
   public static final InferenceStatsEncoder4 INSTANCE = new InferenceStatsEncoder4();

   static {
      // The nested L7_2 calls receive the numbers 1 to 3 and the three names; the final result is
      // discarded.
      com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2.v(3,
            com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2.t(2,
            com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2.t(1,
            FieldDescriptor.builder("logEventKey"), "eventCount"), "inferenceDurationStats"));
   }

   @Override
   public final void encode(Object value, Object context) {
      // Only a null value reaches the context cast; every other value is rejected.
      if (value == null) {
         // A non-null context of the wrong type throws ClassCastException here first.
         ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
         throw new NullPointerException();
      }
      throw new ClassCastException();
   }
}
