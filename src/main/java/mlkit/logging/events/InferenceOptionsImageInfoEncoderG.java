/*
 * Stateless ObjectEncoder with a single INSTANCE. Loading the class runs the L7_2 chain over
 * "inferenceCommonLogEvent", "options" and "imageInfo" that its sibling encoders also run, and
 * encode never completes normally.
 */
package mlkit.logging.events;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceOptionsImageInfoEncoderG implements ObjectEncoder {
    public static final InferenceOptionsImageInfoEncoderG INSTANCE = new InferenceOptionsImageInfoEncoderG();

    static {
        L7_2.y(3, L7_2.w(2, L7_2.w(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
    }

    @Override
    public final void encode(Object obj, Object rawContext) {
        // No event instance can reach here: any non-null value fails the type cast.
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
            // A null obj gives ClassCastException if rawContext is not an ObjectEncoderContext,
            // and NullPointerException otherwise.
            throw null;
        }
        throw new ClassCastException();
    }
}
