/*
 * Singleton ObjectEncoder whose class initializer passes a descriptor named confidence to L7_2
 * with the number 1; its encode method throws for every input.
 */
package app.mlkit.encoding;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ConfidenceEncoder implements ObjectEncoder {
    public static final ConfidenceEncoder INSTANCE = new ConfidenceEncoder();

    // Builds the field descriptor; the result is not kept
    static {
        L7_2.v(1, FieldDescriptor.builder("confidence"));
    }

    // Every call throws
    @Override
    public final void encode(Object obj, Object obj2) {
        // A null object throws NullPointerException, unless the second argument is not an
        // ObjectEncoderContext, which raises ClassCastException first.
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        // Reached for every non-null object.
        throw new ClassCastException();
    }
}
