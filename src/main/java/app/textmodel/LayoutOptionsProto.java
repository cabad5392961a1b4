/*
 * Holds layout options of a bit field, a nested v2_2 value, a maximum count and nested LineProto
 * options, with one default instance made at class load and served by g along with new instances
 * and RecordBuilder wrappers.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.S7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.v2_2;

public final class LayoutOptionsProto extends h7_2 implements J7_2 {

    private static final LayoutOptionsProto DEFAULT_INSTANCE;

    static {
        LayoutOptionsProto obj = new LayoutOptionsProto();
        DEFAULT_INSTANCE = obj;
        c(LayoutOptionsProto.class, obj);
    }

    private int presenceBits;
    private v2_2 parameters;
    private int maxCount;
    private LineProto lineOptions;

    @Override
    public final Object g(int enumValue, h7_2 arg) {
        switch (enumValue - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // The third entry of the array is the shared ZeroOneStateVerifier, whose check
                // accepts only 0 and 1.
                return new S7_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ZeroOneStateVerifier.INSTANCE, "", ""});
            case 3:
                return new LayoutOptionsProto();
            case 4:
                return new RecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
