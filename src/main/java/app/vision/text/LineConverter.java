package app.vision.text;

import android.graphics.Matrix;

import textmodel.LineParcel;
import textmodel.ParcelConverter;

/**
 * Turns each LineParcel into a Text.Line, applying the stored matrix.
 */
public final class LineConverter implements ParcelConverter {

    public final Matrix matrix;

    public LineConverter(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override
    public final Object zza(Object obj)
    {
        // The line's confidence comes from zzb and its angle from zza, in the same order as the
        // Line constructor's parameters.
        return new Text.Line((LineParcel) obj, this.matrix, (float)((LineParcel) obj).zzb(), (float)((LineParcel) obj).zza());
    }
}
