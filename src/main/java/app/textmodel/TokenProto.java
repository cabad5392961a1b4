/*
 * Holds a token record of header, bit field, name, count, order and visibility flag, sharing one
 * default instance made at class load and served by g with new instances and ElementBuilder
 * wrappers.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.S7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.l1_2;

public final class TokenProto extends h7_2 implements J7_2 {

    private static final TokenProto DEFAULT_INSTANCE;

    static {
        TokenProto obj = new TokenProto();
        DEFAULT_INSTANCE = obj;
        c(TokenProto.class, obj);
    }

    private l1_2 header;
    private int presenceBits;
    private String name = "";
    private int count;
    private int order;
    private boolean visible;

    @Override
    public final Object g(int enumValue, h7_2 arg) {
        // Shifting by one means g(1, x) returns the byte 1 and g(6, x) the default.
        switch (enumValue - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // The last of the seven array entries is the shared ZeroOneKindVerifier, which
                // accepts only 0 or 1.
                return new S7_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ZeroOneKindVerifier.INSTANCE});
            case 3:
                return new TokenProto();
            case 4:
                return new ElementBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
