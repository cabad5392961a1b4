/*
 * Defines a message holding only a list of headers, whose schema array names Header as the element
 * type. Unlike most messages here, it keeps no initialization byte and no bitFields. j answers
 * method 1 with a constant 1 and returns null for unlisted method values without storing anything.
 * Barcode holds one Group, and hasGroups tests its presence bit.
 */
package app.carkey.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.D1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.E1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class Group extends V0_2 implements zzfn {
    private static final Group DEFAULT_INSTANCE;
    private zzeo headers = D1_2.zze();

    public Group() {
    }

    // Runtime hook: the code picks the initialization flag, the schema, a new instance, a builder or the default instance.
    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.V0_2
    public final Object j(int method, V0_2 argument) {
        int code = method - 1;
        if (code == 0) {
            // Always 1, since this type has no memoized flag to read.
            return (byte) 1;
        }
        if (code != 2) {
            if (code == 3) {
                return new Group();
            }
            if (code == 4) {
                return new V2_2(DEFAULT_INSTANCE);
            }
            // Unlisted codes return null with no side effect, unlike the messages that store a
            // flag.
            if (code != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        Object[] objects = {"", Header.class};
        Group group = DEFAULT_INSTANCE;
        return new E1_2(group, "", objects);
    }

    static {
        Group group = new Group();
        DEFAULT_INSTANCE = group;
        V0_2.f(Group.class, group);
    }
}
