/*
 * Mapping function that Text.Line passes to zzbu.zza with a parcel's element list, building each
 * Text.Element with the single matrix held here, which may be null.
 */
package app.vision.text;

import android.graphics.Matrix;

import com.google.android.gms.internal.mlkit_vision_text_common.zzvb;
import com.google.android.gms.internal.mlkit_vision_text_common.zzu;

/**
 * Turns each zzvb into a Text.Element, applying the stored matrix.
 */
public final class ElementConverter implements zzu {

    public final Matrix matrix;

    public ElementConverter(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override
    public final Object zza(Object obj)
    {
        return new Text.Element((zzvb) obj, this.matrix);
    }
}
