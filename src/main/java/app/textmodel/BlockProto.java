/*
 * Holds a block record of header, nested PrimaryMessage, title, bit field and flag, and answers
 * inherited requests through g. One default instance is built once at class load, registered
 * through c, and returned or wrapped by g.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.S7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.l1_2;

public final class BlockProto extends h7_2 implements J7_2 {

    private static final BlockProto DEFAULT_INSTANCE;

    static {
        BlockProto obj = new BlockProto();
        DEFAULT_INSTANCE = obj;
        c(BlockProto.class, obj);
    }

    private l1_2 header;
    private PrimaryMessage subItem;
    private String title = "";
    private int presenceBits;
    private boolean flag;

    @Override
    public final Object g(int i, h7_2 arg) {
        // The argument is shifted down by one, so g(4, x) reaches case 3 and a fresh BlockProto,
        // while g(2, x) has no case and returns null, as does any value outside 1 to 6.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new S7_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new BlockProto();
            case 4:
                return new ElementBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
