/*
 * Holds threshold options where most fields start from non-zero values, so every new instance and
 * the shared default created at class load begin with those values rather than zeros.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.S7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2;

public final class ThresholdOptionsProto extends h7_2 implements J7_2 {

    private static final ThresholdOptionsProto DEFAULT_INSTANCE;

    static {
        ThresholdOptionsProto obj = new ThresholdOptionsProto();
        DEFAULT_INSTANCE = obj;
        c(ThresholdOptionsProto.class, obj);
    }

    private int presenceBits;
    private int minSize = -1;
    private float confidenceThreshold = 0.3f;
    private int maxDetections = 5;
    private float overlapRatio = 0.5f;
    private int mode = 1;
    private boolean enableTracking = true;
    private float scale;
    private float minConfidence = 0.85f;
    private boolean useFastPath = true;

    @Override
    public final Object g(int i, h7_2 arg) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The seventh array entry is the shared ZeroOneTwoVerifier, which accepts 0, 1 and
                // 2 and rejects 3 or -1.
                return new S7_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ZeroOneTwoVerifier.INSTANCE, "", "", "", ""});
            case 3:
                return new ThresholdOptionsProto();
            case 4:
                return new RecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
