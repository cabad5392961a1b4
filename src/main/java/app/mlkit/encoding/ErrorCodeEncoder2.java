/*
 * Firebase ObjectEncoder singleton tied to a single errorCode field, which is handed to
 * DescriptorChain.finish with number 1 during class initialization.
 */
package app.mlkit.encoding;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.DescriptorChain;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;

public final class ErrorCodeEncoder2 implements ObjectEncoder {
    public static final ErrorCodeEncoder2 INSTANCE = new ErrorCodeEncoder2();

    static {
        // With only one field there is no add step, so the builder goes straight to finish.
        DescriptorChain.finish(1, FieldDescriptor.builder("errorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // No value can be encoded: null fails with a NullPointerException, anything else with a ClassCastException.
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
