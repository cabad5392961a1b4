package mlkit.logging.events;

import m6.d_2;
import m6.e_2;
import m6.f_2;

/**
 * Shared instance, created before the static block because static initializers run in order.
 */
public final class ErrorCodeEncoder implements e_2 {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

    static {
        com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2.y(1, d_2.builder("errorCode"));
    }

    @Override
    public final void encode(Object obj, Object rawContext) {
        // No event instance can reach here: any non-null value fails the type cast.
        if (obj == null) {
            f_2 context = (f_2) rawContext;
            // Throwing null raises NullPointerException, so null input never encodes.
            throw null;
        }
        throw new ClassCastException();
    }
}
