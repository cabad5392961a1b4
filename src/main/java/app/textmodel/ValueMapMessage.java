/*
 * Declares a record of two ints and two lists, answering its superclass's numbered requests
 * through g and building through ElementBuilder, like TextMessage and PrimaryMessage.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J3_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.R7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.S7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.o7_2;

public final class ValueMapMessage extends h7_2 implements J7_2 {
    private static final ValueMapMessage DEFAULT_INSTANCE;
    private int kind;
    private int version;
    /**
     * Both lists start from the value R7_2.zbe() returns, in every new instance.
     */
    private o7_2 values = R7_2.zbe();
    private o7_2 names = R7_2.zbe();

    static {
        ValueMapMessage valueMapMessage = new ValueMapMessage();
        DEFAULT_INSTANCE = valueMapMessage;
        h7_2.c(ValueMapMessage.class, valueMapMessage);
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2
    public final Object g(int what, h7_2 obj) {
        // Example: g(4, x) gives ordinal 3 and returns a fresh ValueMapMessage, while g(2, x)
        // returns null and changes nothing.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Five entries for four fields; J3_2.class in third place is the only class
                // reference, the same type TimingMessage uses for two fields.
                return new S7_2(DEFAULT_INSTANCE, "", new Object[]{"", "", J3_2.class, "", ""});
            case 3:
                return new ValueMapMessage();
            case 4:
                return new ElementBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
