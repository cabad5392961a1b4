/*
 * zba accepts exactly 0, 1 and 2, so 3 or -1 yields false; the class keeps no state.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class LevelVerifier implements zbuj {
    public static final LevelVerifier INSTANCE = new LevelVerifier();

    @Override
    public final boolean zba(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
