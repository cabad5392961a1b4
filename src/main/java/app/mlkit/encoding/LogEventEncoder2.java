package app.mlkit.encoding;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2;

import m6.d_2;
import m6.e_2;
import m6.f_2;

/**
 * Stateless, so the single shared INSTANCE serves every caller.
 */
public final class LogEventEncoder2 implements e_2 {
    public static final LogEventEncoder2 INSTANCE = new LogEventEncoder2();

    // Builds the field descriptors; the results are not kept
    static {
        L7_2.v(3, L7_2.t(2, L7_2.t(1, d_2.builder("logEventKey"), "eventCount"), "inferenceDurationStats"));
    }

    // Every call throws
    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            f_2 objectEncoderContext = (f_2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
