/*
 * Provides one shared ObjectEncoder, INSTANCE, for the Firebase encoders API. Loading the class
 * runs a static block that starts a FieldDescriptor builder named "inferenceCommonLogEvent" and
 * passes it, with the names "imageInfo" and "detectorOptions" and the numbers 1 to 3, through L7_2
 * calls.
 */
package app.mlkit.encoding;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class CommonLogEncoder implements ObjectEncoder {
    /**
     * Has no instance fields, so one instance serves all callers.
     */
    public static final CommonLogEncoder INSTANCE = new CommonLogEncoder();

    // Builds the field descriptors; the result is not kept.
    static {
        L7_2.v(3, L7_2.t(2, L7_2.t(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "imageInfo"), "detectorOptions"));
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
