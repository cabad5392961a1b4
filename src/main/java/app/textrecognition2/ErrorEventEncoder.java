/*
 * Firebase ObjectEncoder shared as INSTANCE. On class load the static initializer starts a
 * FieldDescriptor builder for "detectorOptions" and passes it, with "errorCode" and 1, to L7_2.z.
 * It then hands that result, with 2, to L7_2.B.
 */
package app.textrecognition2;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorEventEncoder implements ObjectEncoder {
    public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

    static {
        L7_2.B(
                2,
                L7_2.z(1, FieldDescriptor.builder("detectorOptions"), "errorCode"));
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
