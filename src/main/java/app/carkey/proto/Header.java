/*
 * Defines a message with checksum bytes, starting as zzdf.zzb, and an int size; Group uses it as
 * the element type of its header list. Like Group, it keeps no initialization byte. j returns a
 * constant 1 for method 1 and null for unlisted methods. For the remaining methods it returns the
 * schema, a new instance, a V2_2 builder or the default.
 */
package app.carkey.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.E1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;

public final class Header extends V0_2 implements zzfn {
    private static final Header DEFAULT_INSTANCE;
    private int bitFields;
    private zzdf checksum = zzdf.zzb;
    private int size;

    public Header() {
    }

    // Runtime hook: the code picks the initialization flag, the schema, a new instance, a builder or the default instance.
    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.V0_2
    public final Object j(int method, V0_2 argument) {
        int code = method - 1;
        if (code == 0) {
            // A constant rather than a memoized value, compared with the byte field the other
            // messages keep.
            return (byte) 1;
        }
        if (code != 2) {
            if (code == 3) {
                return new Header();
            }
            if (code == 4) {
                return new V2_2(DEFAULT_INSTANCE);
            }
            // Any code other than 0 and 2 to 5 returns null and changes no state.
            if (code != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        Object[] objects = {"", "", ""};
        Header header = DEFAULT_INSTANCE;
        return new E1_2(header, "", objects);
    }

    static {
        Header header = new Header();
        DEFAULT_INSTANCE = header;
        V0_2.f(Header.class, header);
    }
}
