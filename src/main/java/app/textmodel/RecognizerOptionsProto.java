/*
 * Holds recognizer options with a label, an enabled flag and nested x4_2 and Z4_2 values, and is
 * the one type here whose g keeps state: case 0 returns a stored byte instead of a fixed 1.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.S7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Z4_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.x4_2;

public final class RecognizerOptionsProto extends h7_2 implements J7_2 {

    private static final RecognizerOptionsProto DEFAULT_INSTANCE;

    static {
        RecognizerOptionsProto obj = new RecognizerOptionsProto();
        DEFAULT_INSTANCE = obj;
        c(RecognizerOptionsProto.class, obj);
    }

    private int presenceBits;
    /**
     * Starts at 2 until the default branch of g overwrites it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private String label = "";
    private boolean enabled;
    private x4_2 location;
    private Z4_2 bounds;

    @Override
    public final Object g(int enumValue, h7_2 arg) {
        switch (enumValue - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new S7_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new RecognizerOptionsProto();
            case 4:
                return new RecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Every unmatched i lands here: g(2, null) stores 0 so a later g(1, x) returns 0,
                // while g(2, y) with y non-null stores 1.
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
