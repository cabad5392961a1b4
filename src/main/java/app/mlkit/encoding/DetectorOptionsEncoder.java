/*
 * Provides one shared ObjectEncoder, INSTANCE, for the Firebase encoders API. Loading the class
 * runs a static block that starts a FieldDescriptor builder named "supportedFormats" and passes
 * it, with the names "durationMs", "errorCode" and "allowManualInput" and the numbers 1 to 4,
 * through L7_2 calls.
 */
package app.mlkit.encoding;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectorOptionsEncoder implements ObjectEncoder {
    /**
     * Has no instance fields, so one instance serves all callers.
     */
    public static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

    // Builds the field descriptors; the result is not kept.
    static {
        L7_2.v(4, L7_2.t(3, L7_2.t(2, L7_2.t(1, FieldDescriptor.builder("supportedFormats"), "durationMs"), "errorCode"), "allowManualInput"));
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
