/*
 * Firebase ObjectEncoder shared as INSTANCE. Loading the class runs a static initializer that
 * starts a FieldDescriptor builder for "inferenceCommonLogEvent". It threads that builder through
 * L7_2.z with "options" (1) and then "imageInfo" (2), and finishes with L7_2.B and 3.
 * InferenceOptionsEncoder2 uses the same sequence.
 */
package app.textrecognition2;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ImageInferenceEncoder implements ObjectEncoder {
    public static final ImageInferenceEncoder INSTANCE = new ImageInferenceEncoder();

    static {
        L7_2.B(
                3,
                L7_2.z(2,
                        L7_2.z(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "options"),
                        "imageInfo"));
    }

    @Override
    public final void encode(Object foo1, Object foo2) {
        if (foo1 == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) foo2;
            throw new NullPointerException();
        }
        throw new ClassCastException();
    }
}
