package app.vision.text;

import android.graphics.Matrix;

import com.google.android.gms.internal.mlkit_vision_text_common.zzu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuz;

/**
 * Turns each zzuz into a Text.TextBlock, applying the stored matrix.
 */
public final class TextBlockConverter implements zzu {

    public final Matrix matrix;

    public TextBlockConverter(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override
    public final Object zza(Object obj)
    {
        // The cast fails if the element is not a zzuz.
        return new Text.TextBlock((zzuz) obj, this.matrix);
    }
}
