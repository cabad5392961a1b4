package mlkit.logging.events;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Shared instance. The static block runs once at class load, after INSTANCE is assigned.
 */
public final class DetectorOptionsErrorDurationEncoder implements ObjectEncoder {
    public static final DetectorOptionsErrorDurationEncoder INSTANCE = new DetectorOptionsErrorDurationEncoder();

    static {
        L7_2.y(3, L7_2.w(2, L7_2.w(1, FieldDescriptor.builder("detectorOptions"), "errorCode"), "durationMs"));
    }

    @Override
    public final void encode(Object obj, Object rawContext) {
        // No event instance can reach here: any non-null value fails the type cast.
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
            // throw null raises NullPointerException. The cast above throws first if rawContext is
            // not an ObjectEncoderContext.
            throw null;
        }
        throw new ClassCastException();
    }
}
