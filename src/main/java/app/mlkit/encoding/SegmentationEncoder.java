/*
 * Provides one shared ObjectEncoder, INSTANCE, for the Firebase encoders API. Loading the class
 * runs a static block that starts a FieldDescriptor builder named "sampledSegmentations" and
 * passes it, with the name "actualCount" and the numbers 1 and 2, through L7_2 calls.
 */
package app.mlkit.encoding;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SegmentationEncoder implements ObjectEncoder {
    /**
     * Has no instance fields, so one instance serves all callers.
     */
    public static final SegmentationEncoder INSTANCE = new SegmentationEncoder();

    // Builds the field descriptors; the result is not kept.
    static {
        L7_2.v(2, L7_2.t(1, FieldDescriptor.builder("sampledSegmentations"), "actualCount"));
    }

    // Stripped encoder: every call fails.
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
