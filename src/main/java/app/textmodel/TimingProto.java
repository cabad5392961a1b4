/*
 * Holds timing data of an o7_2 samples collection, a bit field and a long duration, with one
 * default instance made at class load that g returns or wraps in a RecordBuilder.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.R7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.S7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.o7_2;

public final class TimingProto extends h7_2 implements J7_2 {

    private static final TimingProto DEFAULT_INSTANCE;

    static {
        TimingProto obj = new TimingProto();
        DEFAULT_INSTANCE = obj;
        c(TimingProto.class, obj);
    }

    /**
     * samples starts from the value R7_2.zbe() returns, so each instance holds one from
     * construction rather than null.
     */
    private o7_2 samples = R7_2.zbe();
    private int presenceBits;
    private long durationMicros;

    @Override
    public final Object g(int i, h7_2 arg) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new S7_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new TimingProto();
            case 4:
                return new RecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
