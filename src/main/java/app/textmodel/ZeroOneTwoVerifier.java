package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.k7_2;

public final class ZeroOneTwoVerifier implements k7_2 {

    public static final ZeroOneTwoVerifier INSTANCE = new ZeroOneTwoVerifier();

    @Override
    public final boolean zba(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
