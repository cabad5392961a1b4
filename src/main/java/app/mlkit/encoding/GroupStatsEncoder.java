/*
 * Singleton ObjectEncoder whose class initializer passes the names totalGroups, addedGroups and
 * removedGroups to L7_2 with the numbers 1 to 3; its encode method throws for every input.
 */
package app.mlkit.encoding;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class GroupStatsEncoder implements ObjectEncoder {
    public static final GroupStatsEncoder INSTANCE = new GroupStatsEncoder();

    // Builds the field descriptors; the results are not kept
    static {
        L7_2.v(3, L7_2.t(2, L7_2.t(1, FieldDescriptor.builder("totalGroups"), "addedGroups"), "removedGroups"));
    }

    // Every call throws
    @Override
    public final void encode(Object obj, Object obj2) {
        // Null input throws NullPointerException after casting the second argument; a wrong
        // context type raises ClassCastException first.
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        // Every non-null object ends here.
        throw new ClassCastException();
    }
}
