/*
 * Builder that hands the message it receives straight to c7_2's constructor; PrimaryMessage,
 * TextMessage and ValueMapMessage create it with their own default instance.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.c7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2;

public final class ElementBuilder extends c7_2 implements J7_2 {
    public ElementBuilder(h7_2 h7Var) {
        super(h7Var);
    }
}
