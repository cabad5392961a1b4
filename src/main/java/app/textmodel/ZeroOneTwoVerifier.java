/*
 * Accepts only 0, 1 and 2 through zba, rejecting 3; ThresholdOptionsProto uses the shared
 * instance.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class ZeroOneTwoVerifier implements zbuj {

    public static final ZeroOneTwoVerifier INSTANCE = new ZeroOneTwoVerifier();

    @Override
    public final boolean zba(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
