/*
 * Declares a record of an int of flags and a nested TextMessage, answering its superclass's
 * numbered requests through g; unlike most messages here it hands out an ElementBuilder.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.S7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2;

public final class PrimaryMessage extends h7_2 implements J7_2 {
    private static final PrimaryMessage DEFAULT_INSTANCE;
    private int flags;
    /**
     * No initializer sets it, so it is null in every new instance, the default included.
     */
    private TextMessage primary;

    static {
        PrimaryMessage primaryMessage = new PrimaryMessage();
        DEFAULT_INSTANCE = primaryMessage;
        h7_2.c(PrimaryMessage.class, primaryMessage);
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2
    public final Object g(int what, h7_2 obj) {
        // Example: g(5, x) gives ordinal 4 and returns an ElementBuilder wrapping
        // DEFAULT_INSTANCE, not the instance g was called on.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new S7_2(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new PrimaryMessage();
            case 4:
                return new ElementBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
