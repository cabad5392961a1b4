/*
 * Accepts only 0 and 1 through zba, so 2 or -1 fail; LayoutOptionsProto uses the shared instance.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class ZeroOneStateVerifier implements zbuj {

    public static final ZeroOneStateVerifier INSTANCE = new ZeroOneStateVerifier();

    @Override
    public final boolean zba(int value) {
        return value == 0 || value == 1;
    }
}
