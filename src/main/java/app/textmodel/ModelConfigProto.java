/*
 * Holds a model configuration made of a nested ConfigEntryProto, a frame count and a bit field,
 * sharing one default instance made at class load.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.S7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2;

public final class ModelConfigProto extends h7_2 implements J7_2 {

    private static final ModelConfigProto DEFAULT_INSTANCE;

    static {
        ModelConfigProto obj = new ModelConfigProto();
        DEFAULT_INSTANCE = obj;
        c(ModelConfigProto.class, obj);
    }

    private ConfigEntryProto config;
    private int frameCount;
    private int presenceBits;

    @Override
    public final Object g(int i, h7_2 arg) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The third array entry is the shared ZeroOneValueVerifier, which accepts 0 and 1
                // and rejects any other number, such as 2.
                return new S7_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ZeroOneValueVerifier.INSTANCE, ""});
            case 3:
                return new ModelConfigProto();
            case 4:
                return new ElementBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
