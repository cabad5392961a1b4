/*
 * Firebase ObjectEncoder available as the shared INSTANCE. Its static initializer runs once on
 * class load and passes a FieldDescriptor builder named "errorCode", with the number 1, to L7_2.B.
 */
package app.textrecognition2;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder2 implements ObjectEncoder {
    public static final ErrorCodeEncoder2 INSTANCE = new ErrorCodeEncoder2();

    static {
        L7_2.B(1, FieldDescriptor.builder("errorCode"));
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
