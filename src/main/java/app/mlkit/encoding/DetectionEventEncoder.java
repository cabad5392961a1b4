/*
 * Firebase ObjectEncoder singleton that passes four field names through DescriptorChain when its
 * class loads.
 */
package app.mlkit.encoding;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.DescriptorChain;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;

public final class DetectionEventEncoder implements ObjectEncoder {
    public static final DetectionEventEncoder INSTANCE = new DetectionEventEncoder();

    static {
        // Java evaluates the innermost call first. add with 1 takes the errorCode builder and
        // isColdCall, its result goes to add with 2 and imageInfo, then to add with 3 and
        // detectorOptions, and finish receives 4.
        DescriptorChain.finish(4, DescriptorChain.add(3, DescriptorChain.add(2, DescriptorChain.add(1,
                FieldDescriptor.builder("errorCode"), "isColdCall"), "imageInfo"), "detectorOptions"));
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
