package mlkit.logging.events;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2;
import m6.d_2;
import m6.e_2;
import m6.f_2;

/**
 * Shared instance. The static block runs once at class load, after INSTANCE is assigned.
 */
public final class LanguageDurationErrorEncoder implements e_2 {
    public static final LanguageDurationErrorEncoder INSTANCE = new LanguageDurationErrorEncoder();

    static {
        L7_2.y(3, L7_2.w(2, L7_2.w(1, d_2.builder("language"), "durationMs"), "errorCode"));
    }

    @Override
    public final void encode(Object obj, Object rawContext) {
        // No event instance can reach here: any non-null value fails the type cast.
        if (obj == null) {
            f_2 context = (f_2) rawContext;
            // throw null raises NullPointerException, so a null argument also fails.
            throw null;
        }
        throw new ClassCastException();
    }
}
