/*
 * Holds a model spec wrapping a single ResultGroup plus a bit field, with one default instance
 * registered through c at class load and returned by g.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.S7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2;

public final class ModelSpecProto extends h7_2 implements J7_2 {

    private static final ModelSpecProto DEFAULT_INSTANCE;

    static {
        ModelSpecProto obj = new ModelSpecProto();
        DEFAULT_INSTANCE = obj;
        c(ModelSpecProto.class, obj);
    }

    private ResultGroup settings;
    private int presenceBits;

    @Override
    public final Object g(int i, h7_2 arg) {
        // g(6, x) returns that default, g(4, x) a new empty instance and g(5, x) an ElementBuilder
        // over the default; 2 and values beyond 6 give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new S7_2(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ModelSpecProto();
            case 4:
                return new ElementBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
