/*
 * Stateless ObjectEncoder used through INSTANCE. When the class loads it runs L7_2 calls over
 * builders for "language" and "inferenceCommonLogEvent" and keeps nothing, and encode never
 * completes normally.
 */
package mlkit.logging.events;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceLanguageEventEncoder implements ObjectEncoder {
    public static final InferenceLanguageEventEncoder INSTANCE = new InferenceLanguageEventEncoder();

    static {
        L7_2.y(2, L7_2.w(1, FieldDescriptor.builder("language"), "inferenceCommonLogEvent"));
    }

    @Override
    public final void encode(Object obj, Object rawContext) {
        // No event instance can reach here: any non-null value fails the type cast.
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
            // With a null obj, a non-context rawContext throws ClassCastException first; otherwise
            // throw null raises NullPointerException.
            throw null;
        }
        throw new ClassCastException();
    }
}
