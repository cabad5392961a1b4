/*
 * Firebase ObjectEncoder singleton that passes languageOption, isUsingLegacyApi and sdkVersion
 * through DescriptorChain during class initialization.
 */
package app.mlkit.encoding;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.DescriptorChain;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;

public final class LanguageOptionEncoder implements ObjectEncoder {
    public static final LanguageOptionEncoder INSTANCE = new LanguageOptionEncoder();

    static {
        // Numbering here starts at 3. The inner add with 3 takes the languageOption builder and
        // isUsingLegacyApi, add with 4 takes sdkVersion, and finish receives 5 with no further
        // name.
        DescriptorChain.finish(5, DescriptorChain.add(4, DescriptorChain.add(3,
                FieldDescriptor.builder("languageOption"), "isUsingLegacyApi"), "sdkVersion"));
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
