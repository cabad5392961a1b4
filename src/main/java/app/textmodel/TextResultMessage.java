/*
 * Declares the widest record here, nine fields of which seven are object references plus a boolean
 * and an int, and answers its superclass's numbered requests through g.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.S7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2;

public final class TextResultMessage extends h7_2 implements J7_2 {
    private static final TextResultMessage DEFAULT_INSTANCE;
    private Body body;
    private ErrorInfo error;
    private Record metadata;
    /**
     * Typed as TimestampMessage, not TimingMessage, despite the field's name.
     */
    private TimestampMessage timing;
    private Header header;
    private boolean finished;
    private int status;
    private Region region;
    private ItemComparator config;

    static {
        TextResultMessage textResultMessage = new TextResultMessage();
        DEFAULT_INSTANCE = textResultMessage;
        h7_2.c(TextResultMessage.class, textResultMessage);
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2
    public final Object g(int what, h7_2 obj) {
        // g(1, x) returns 1 every time, since no stored byte exists; g(5, x) returns a
        // RecordBuilder over the default instance.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Nine entries, as many as the declared fields, and no class references, unlike
                // the list-holding messages.
                return new S7_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", ""});
            case 3:
                return new TextResultMessage();
            case 4:
                return new RecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
