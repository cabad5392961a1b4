/*
 * Holds a result with an untyped value, a kind number starting at 0, a nested J3_2 detail and a
 * bit field, sharing one default instance made at class load.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J3_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.S7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.c2_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h1_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2;

public final class ResultProto extends h7_2 implements J7_2 {
    private static final ResultProto DEFAULT_INSTANCE;

    static {
        ResultProto obj = new ResultProto();
        DEFAULT_INSTANCE = obj;
        c(ResultProto.class, obj);
    }

    private Object value;
    private int presenceBits;
    private int kind = 0;
    private J3_2 detail;

    @Override
    public final Object g(int enumValue, h7_2 arg) {
        // Only i from 1 to 6, other than 2, gives a non-null result.
        switch (enumValue - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // Unlike the other records here, the array also carries the classes c2_2 and h1_2
                // as its last two entries, after four strings.
                return new S7_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", c2_2.class, h1_2.class});
            case 3:
                return new ResultProto();
            case 4:
                return new ElementBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
