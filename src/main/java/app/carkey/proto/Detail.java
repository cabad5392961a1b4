/*
 * Defines a message with a name, a description, a boolean enabled and an int kind, exposed through
 * getters for name, description and kind. Barcode.getDetail returns this type's default instance
 * when its own field is null. j follows the shared dispatch: flag byte, E1_2 schema, new instance,
 * V2_2 builder or default. Any other method value stores 1 or 0 into the flag, depending on
 * whether the argument is non-null.
 */
package app.carkey.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.E1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class Detail extends V0_2 implements zzfn {
    private static final Detail DEFAULT_INSTANCE;
    private int bitFields;
    private boolean enabled;
    /**
     * Raw number as stored; read it through getKind, which replaces a zero lookup with 1.
     */
    private int kind;
    private byte memoizedIsInitialized = 2;
    private String name = "";
    private String description = "";

    public Detail() {
    }

    // Runtime hook: the code picks the initialization flag, the schema, a new instance, a builder or the default instance.
    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.V0_2
    public final Object j(int method, V0_2 argument) {
        int code = method - 1;
        if (code == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        byte initialized = 1;
        if (code != 2) {
            if (code == 3) {
                return new Detail();
            }
            if (code == 4) {
                return new V2_2(DEFAULT_INSTANCE);
            }
            if (code == 5) {
                return DEFAULT_INSTANCE;
            }
            if (argument == null) {
                initialized = 0;
            }
            this.memoizedIsInitialized = initialized;
            return null;
        }
        // KindVerifier in this array uses the same Uploader.forNumber lookup as getKind.
        Object[] objects = {"", "", "", KindVerifier.INSTANCE, "", ""};
        Detail detail = DEFAULT_INSTANCE;
        return new E1_2(detail, "", objects);
    }

    static {
        Detail detail = new Detail();
        DEFAULT_INSTANCE = detail;
        V0_2.f(Detail.class, detail);
    }

    public static Detail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getName() {
        return this.name;
    }

    // Unknown kind numbers map to 1.
    public final int getKind() {
        // KindVerifier returns false exactly where this lookup gives 0, so any number it rejects
        // reads back as 1.
        int number = Uploader.forNumber(this.kind);
        return number == 0 ? 1 : number;
    }
}
