/*
 * Declares a record with a list of entries, an int of flags and a label string, answering the
 * superclass's numbered requests through g and building through RecordBuilder.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.R7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.S7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.o7_2;

public final class LabelMessage extends h7_2 implements J7_2 {
    private static final LabelMessage DEFAULT_INSTANCE;
    /**
     * Starts from R7_2.zbe() in every new instance, like the list in ItemListMessage.
     */
    private o7_2 entries = R7_2.zbe();
    private int flags;
    private String label = "";

    static {
        LabelMessage labelMessage = new LabelMessage();
        DEFAULT_INSTANCE = labelMessage;
        h7_2.c(LabelMessage.class, labelMessage);
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2
    public final Object g(int what, h7_2 obj) {
        // The request number runs one above the case label: g(4, x) builds a new LabelMessage and
        // g(6, x) returns the shared default.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Four entries for three fields, with EntryMessage.class in third place as the
                // only class reference.
                return new S7_2(DEFAULT_INSTANCE, "", new Object[]{"", "", EntryMessage.class, ""});
            case 3:
                return new LabelMessage();
            case 4:
                return new RecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
