/*
 * Defines a message type that holds two strings, key and value, both starting empty, and offers
 * getters only. A single shared default instance is built in the static block and passed to
 * V0_2.f. The method j dispatches on method minus one and returns one of these: the cached
 * initialization byte, an E1_2 schema over that default, a fresh instance, a V2_2 builder, or the
 * default itself. Barcode.getAnnotation returns this default whenever its own field is null.
 */
package app.carkey.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.E1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class Annotation2 extends V0_2 implements zzfn {
    private static final Annotation2 DEFAULT_INSTANCE;
    private int bitFields;
    /**
     * Starts at 2, a value that no branch of j writes; once j stores a result it is 0 or 1, and
     * code 0 returns whatever is current.
     */
    private byte memoizedIsInitialized = 2;
    private String key = "";
    private String value = "";

    public Annotation2() {
    }

    // Runtime hook: the code picks the initialization flag, the schema, a new instance, a builder or the default instance.
    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.V0_2
    public final Object j(int method, V0_2 argument) {
        // Shifts to zero-based: method 1 reads the flag, 3 builds the schema, 4 a new instance, 5
        // a builder, 6 the default, and any other value, such as 2, stores the flag.
        int code = method - 1;
        if (code == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        byte initialized = 1;
        if (code != 2) {
            if (code == 3) {
                return new Annotation2();
            }
            if (code == 4) {
                return new V2_2(DEFAULT_INSTANCE);
            }
            if (code == 5) {
                return DEFAULT_INSTANCE;
            }
            // A non-null argument stores 1, a null one stores 0, and the call returns null.
            if (argument == null) {
                initialized = 0;
            }
            this.memoizedIsInitialized = initialized;
            return null;
        }
        Object[] objects = {"", "", ""};
        Annotation2 annotation2 = DEFAULT_INSTANCE;
        return new E1_2(annotation2, "", objects);
    }

    static {
        // Static initialization finishes before getDefaultInstance can run, so that method never
        // returns null.
        Annotation2 annotation2 = new Annotation2();
        DEFAULT_INSTANCE = annotation2;
        V0_2.f(Annotation2.class, annotation2);
    }

    public static Annotation2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }
}
