/*
 * Declares a record of an int code and a text string, answering its superclass's numbered requests
 * through g and building through ElementBuilder, as PrimaryMessage does.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.S7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2;

public final class TextMessage extends h7_2 implements J7_2 {
    private static final TextMessage DEFAULT_INSTANCE;
    private int code;
    private String text = "";

    static {
        TextMessage textMessage = new TextMessage();
        DEFAULT_INSTANCE = textMessage;
        h7_2.c(TextMessage.class, textMessage);
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2
    public final Object g(int what, h7_2 obj) {
        // Ordinal 0 returns 1 unconditionally because this class stores no byte field, unlike
        // BlockMessage; ordinal 1 and numbers above 5 return null.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new S7_2(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new TextMessage();
            case 4:
                return new ElementBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
