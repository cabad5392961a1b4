package app.vision.text;

import android.graphics.Matrix;

import textmodel.ElementParcel;
import textmodel.ParcelConverter;

/**
 * Turns each ElementParcel into a Text.Element, applying the stored matrix.
 */
public final class ElementConverter implements ParcelConverter {

    public final Matrix matrix;

    public ElementConverter(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override
    public final Object zza(Object obj)
    {
        return new Text.Element((ElementParcel) obj, this.matrix);
    }
}
