/*
 * Accepts only 0 and 1 through zba; ModelConfigProto places the shared instance in g's array.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class ZeroOneValueVerifier implements zbuj {

    public static final ZeroOneValueVerifier INSTANCE = new ZeroOneValueVerifier();

    @Override
    public final boolean zba(int number) {
        return number == 0 || number == 1;
    }
}
