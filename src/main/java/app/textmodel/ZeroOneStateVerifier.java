package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.k7_2;

public final class ZeroOneStateVerifier implements k7_2 {

    public static final ZeroOneStateVerifier INSTANCE = new ZeroOneStateVerifier();

    @Override
    public final boolean zba(int value) {
        return value == 0 || value == 1;
    }
}
