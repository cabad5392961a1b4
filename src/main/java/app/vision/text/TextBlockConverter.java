package app.vision.text;

import android.graphics.Matrix;

import textmodel.ParcelConverter;
import textmodel.TextBlockParcel;

/**
 * Turns each TextBlockParcel into a Text.TextBlock, applying the stored matrix.
 */
public final class TextBlockConverter implements ParcelConverter {

    public final Matrix matrix;

    public TextBlockConverter(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override
    public final Object zza(Object obj)
    {
        // The cast fails if the element is not a TextBlockParcel.
        return new Text.TextBlock((TextBlockParcel) obj, this.matrix);
    }
}
