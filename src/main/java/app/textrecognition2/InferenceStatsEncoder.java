/*
 * Firebase ObjectEncoder shared as INSTANCE. Loading the class runs a static initializer that
 * starts a FieldDescriptor builder for "logEventKey". It passes that builder through L7_2.z with
 * "eventCount" (1) and then "inferenceDurationStats" (2), and ends with L7_2.B and 3.
 * InferenceDurationEncoder uses the same sequence.
 */
package app.textrecognition2;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder implements ObjectEncoder {
    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

    static {
        L7_2.B(
                3,
                L7_2.z(2,
                        L7_2.z(1, FieldDescriptor.builder("logEventKey"), "eventCount"),
                        "inferenceDurationStats"));
    }

    @Override
    public final void encode(Object instance, Object iexecuteResult) {
        if (instance == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) iexecuteResult;
            throw new NullPointerException();
        }
        throw new ClassCastException();
    }
}
