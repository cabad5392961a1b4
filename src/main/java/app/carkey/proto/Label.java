/*
 * Defines a message holding two strings, text and description, both starting empty and readable
 * through getters. Barcode.getLabel returns the shared default instance, built in the static
 * block, whenever its own label is null. j uses the common numbering. Method 1 returns the
 * memoized byte, 3 an E1_2 schema over the default, 4 a new Label, 5 a V2_2 builder and 6 the
 * default. Any other value stores 1 or 0, depending on whether the argument is non-null.
 */
package app.carkey.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.E1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class Label extends V0_2 implements zzfn {
    private static final Label DEFAULT_INSTANCE;
    private int bitFields;
    private byte memoizedIsInitialized = 2;
    /**
     * Both strings start empty, not null, so the getters never return null on an untouched
     * instance.
     */
    private String text = "";
    private String description = "";

    public Label() {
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
                return new Label();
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
            // The stored byte is what a later method-1 call returns.
            this.memoizedIsInitialized = initialized;
            return null;
        }
        Object[] objects = {"", "", ""};
        Label label = DEFAULT_INSTANCE;
        return new E1_2(label, "", objects);
    }

    static {
        Label label = new Label();
        DEFAULT_INSTANCE = label;
        V0_2.f(Label.class, label);
    }

    public final String getText() {
        return this.text;
    }

    public final String getDescription() {
        return this.description;
    }

    public static Label getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
