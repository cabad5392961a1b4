/*
 * Defines a five-field record whose g method answers numbered requests from its superclass: a
 * stored byte, a descriptor, a new instance, a RecordBuilder or the shared default, with any other
 * number storing a byte.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.S7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Y1_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.a2_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2;

public final class BlockMessage extends h7_2 implements J7_2 {
    private static final BlockMessage DEFAULT_INSTANCE;
    private TimingMessage child;
    private int size;
    private boolean enabled;
    private Y1_2 info;
    private a2_2 detail;
    /**
     * Begins at 2 and changes only in g's final branch, to 0 for a null obj and 1 otherwise, so
     * ordinal 0 reports whatever that branch last stored.
     */
    private byte initialized = 2;

    static {
        BlockMessage blockMessage = new BlockMessage();
        DEFAULT_INSTANCE = blockMessage;
        h7_2.c(BlockMessage.class, blockMessage);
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
            return new BlockMessage();
        }
        if (ordinal == 4) {
            return new RecordBuilder(DEFAULT_INSTANCE);
        }
        // Ordinal 1, and any number outside 0 to 5, lands here; for example g(2, null) stores 0,
        // so a later g(1, x) returns 0 instead of 2.
        if (ordinal != 5) {
            this.initialized = obj == null ? (byte) 0 : (byte) 1;
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
