/*
 * Stateless ObjectEncoder reached through INSTANCE. The static block runs L7_2 calls over builders
 * for "sourceLanguage" and "targetLanguage" and discards the result, and encode always throws.
 */
package mlkit.logging.events;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LanguagePairEncoder implements ObjectEncoder {
    public static final LanguagePairEncoder INSTANCE = new LanguagePairEncoder();

    static {
        L7_2.y(2, L7_2.w(1, FieldDescriptor.builder("sourceLanguage"), "targetLanguage"));
    }

    @Override
    public final void encode(Object obj, Object rawContext) {
        // No event instance can reach here: any non-null value fails the type cast.
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
            // With a null obj, the cast throws ClassCastException for a wrong rawContext type, and
            // otherwise NullPointerException follows.
            throw null;
        }
        throw new ClassCastException();
    }
}
