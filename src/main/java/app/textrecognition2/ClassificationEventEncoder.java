/*
 * Firebase ObjectEncoder exposed as the shared INSTANCE. Its static initializer runs once when the
 * class loads and starts a FieldDescriptor builder named "category". That builder is passed
 * through nested L7_2 calls along with "classificationConfidence", "trackingId", "labelCount" and
 * the numbers 1 to 4.
 */
package app.textrecognition2;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClassificationEventEncoder implements ObjectEncoder {
    public static final ClassificationEventEncoder INSTANCE = new ClassificationEventEncoder();

    static {
        // Java evaluates the innermost call first, so the names are handed on in the order
        // category, classificationConfidence, trackingId, labelCount.
        L7_2.B(
                4,
                L7_2.z(3,
                        L7_2.z(2,
                                L7_2.z(1, FieldDescriptor.builder("category"), "classificationConfidence"),
                                "trackingId"),
                        "labelCount"));
    }

    @Override
    public final void encode(Object calledClass, Object iexecuteResult) {
        if (calledClass == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) iexecuteResult;
            throw new NullPointerException();
        }
        throw new ClassCastException();
    }
}
