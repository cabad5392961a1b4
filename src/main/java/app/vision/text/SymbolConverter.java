package app.vision.text;

import android.graphics.Matrix;

import textmodel.ParcelConverter;
import textmodel.SymbolParcel;

/**
 * Turns each SymbolParcel into a Symbol, applying the stored matrix.
 */
public final class SymbolConverter implements ParcelConverter {

    public final Matrix matrix;

    public SymbolConverter(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override
    public final Object zza(Object obj)
    {
        return new Symbol((SymbolParcel) obj, this.matrix);
    }
}
