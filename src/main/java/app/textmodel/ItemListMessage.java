/*
 * Declares a record holding one list, items, and answers the superclass's numbered requests
 * through g like the other messages here, building through RecordBuilder.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.R7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.S7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.o7_2;

public final class ItemListMessage extends h7_2 implements J7_2 {
    private static final ItemListMessage DEFAULT_INSTANCE;
    /**
     * Each new instance, the default included, starts with the value R7_2.zbe() returns.
     */
    private o7_2 items = R7_2.zbe();

    static {
        ItemListMessage itemListMessage = new ItemListMessage();
        DEFAULT_INSTANCE = itemListMessage;
        h7_2.c(ItemListMessage.class, itemListMessage);
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2
    public final Object g(int what, h7_2 obj) {
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Two entries for the single field, with ItemMessage.class as the only class
                // reference in this descriptor.
                return new S7_2(DEFAULT_INSTANCE, "", new Object[]{"", ItemMessage.class});
            case 3:
                return new ItemListMessage();
            case 4:
                return new RecordBuilder(DEFAULT_INSTANCE);
            case 5:
                // Reached by g(6, x); every caller gets the same shared object, not a copy.
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
