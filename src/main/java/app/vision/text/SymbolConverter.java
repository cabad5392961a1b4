/*
 * Mapping function that Text.Element passes to zzbu.zza with a parcel's symbol list, or an empty
 * list when that is null, building each Symbol with the held matrix.
 */
package app.vision.text;

import android.graphics.Matrix;

import com.google.android.gms.internal.mlkit_vision_text_common.zzu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvj;

/**
 * Turns each zzvj into a Symbol, applying the stored matrix.
 */
public final class SymbolConverter implements zzu {

    public final Matrix matrix;

    public SymbolConverter(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override
    public final Object zza(Object obj)
    {
        return new Symbol((zzvj) obj, this.matrix);
    }
}
