/*
 * Declares a five-field record, two of them J3_2 references, that keeps a stored byte like
 * BlockMessage and answers its superclass's numbered requests through g; BlockMessage holds one as
 * its child field.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.B0_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J3_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.S7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.a2_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2;

public final class TimingMessage extends h7_2 implements J7_2 {
    private static final TimingMessage DEFAULT_INSTANCE;
    private B0_2 third;
    private a2_2 first;
    private J3_2 fourth;
    private int count;
    private J3_2 second;
    /**
     * Starts at 2 and is read back by ordinal 0; only the last branch of g rewrites it.
     */
    private byte initialized = 2;

    static {
        TimingMessage timingMessage = new TimingMessage();
        DEFAULT_INSTANCE = timingMessage;
        h7_2.c(TimingMessage.class, timingMessage);
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2
    public final Object g(int what, h7_2 obj) {
        int ordinal = what - 1;
        if (ordinal == 0) {
            return this.initialized;
        }
        if (ordinal == 2) {
            return new S7_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
        }
        if (ordinal == 3) {
            return new TimingMessage();
        }
        if (ordinal == 4) {
            return new RecordBuilder(DEFAULT_INSTANCE);
        }
        // Reached for ordinal 1 and any number outside 0 to 5: g(2, obj) with a non-null obj
        // stores 1 and returns null, so g(1, x) then returns 1 instead of 2.
        if (ordinal != 5) {
            this.initialized = obj == null ? (byte) 0 : (byte) 1;
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
