/*
 * Holds detector options made of three nested values typed J2_2, K2_2 and L2_2 plus a bit field,
 * with one shared default instance made at class load. Its g hands out that default, new empty
 * instances or a RecordBuilder wrapping the default.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J2_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.K2_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.L2_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.S7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2;

public final class DetectorOptionsProto extends h7_2 implements J7_2 {

    private static final DetectorOptionsProto DEFAULT_INSTANCE;

    static {
        DetectorOptionsProto obj = new DetectorOptionsProto();
        DEFAULT_INSTANCE = obj;
        c(DetectorOptionsProto.class, obj);
    }

    private int presenceBits;
    private J2_2 modelInfo;
    private K2_2 outputInfo;
    private L2_2 inputInfo;

    @Override
    public final Object g(int i, h7_2 arg) {
        // g(1, x) reaches case 0 and returns the byte 1, and g(5, x) reaches case 4 and a new
        // RecordBuilder; arg is never read by any branch.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new S7_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new DetectorOptionsProto();
            case 4:
                return new RecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
