/*
 * Singleton ObjectEncoder that rejects every value. When loaded, it passes an
 * "inferenceCommonLogEvent" builder through L7_2.n with 1 and "options", then with 2 and
 * "imageInfo", and hands the result to L7_2.p with 3.
 */
package app.textrecognition;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceOptionsLogEncoder implements ObjectEncoder {

  public static final InferenceOptionsLogEncoder INSTANCE = new InferenceOptionsLogEncoder();

  static {
    L7_2.p(3, L7_2.n(2, L7_2.n(1,
        FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
  }

  // Accepts no value: null fails with a NullPointerException, anything else with a ClassCastException.
  @Override
  public final void encode(Object o, Object objectEncoderContext) {
    if (o == null) {
      // This cast precedes the throw, so a null value with a non-ObjectEncoderContext context
      // fails with ClassCastException.
      ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
      throw null;
    }
    throw new ClassCastException();
  }
}
