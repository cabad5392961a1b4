/*
 * Firebase ObjectEncoder singleton that runs logEventKey, eventCount and inferenceDurationStats
 * through a DescriptorChain sequence numbered 1 to 3 when its class loads.
 */
package app.mlkit.encoding;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.DescriptorChain;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;

public final class InferenceStatsEncoder2 implements ObjectEncoder {
    public static final InferenceStatsEncoder2 INSTANCE = new InferenceStatsEncoder2();

    static {
        // The innermost add with 1 runs first on the logEventKey builder and eventCount. Its
        // result feeds add with 2 and inferenceDurationStats, and finish receives 3.
        DescriptorChain.finish(3, DescriptorChain.add(2, DescriptorChain.add(1,
                FieldDescriptor.builder("logEventKey"), "eventCount"), "inferenceDurationStats"));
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
